/*
 * Runs when the search-request dialog is dismissed. It finishes any pending loading request in the
 * search repository's content state, using the view model's isSending value as the success result.
 * For example, after SendSearchSuggestionDoneCoroutine has set isSending to true, the pending
 * loading completes with true. p never returns the suspended marker, so the body runs straight
 * through in one step.
 */
package di;

import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel;

import app.model2.SearchRepository;

import loader.ContentState;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel$onDismiss$1", f = "SybeVoRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class DismissSearchRequestCoroutine extends h_2 implements p_2<Object, Object, Object> {
    public final SybeVoRequestViewModel model;

    public DismissSearchRequestCoroutine(SybeVoRequestViewModel sybeVoRequestViewModel, Continuation<? super DismissSearchRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = sybeVoRequestViewModel;
    }

    @Override
    public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the same view model; the first argument is not kept.
        return (Continuation<Unit>) (Continuation) new DismissSearchRequestCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public Object l(Object obj, Object obj2) {
        // Creates a new instance and runs its body at once with Unit as the prior result.
        return new DismissSearchRequestCoroutine(this.model, (Continuation) obj2).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchRepository searchRepository = this.model.repository;
        Boolean bool = this.model.isSending;
        ContentState contentState = searchRepository.localStorage.storage;
        // The loading holder is completed only if one is pending.
        if (contentState.loading != null) {
            CompleteLoadingKt.completeWithSuccess(contentState.loading, bool);
        }
        // Clearing it afterwards means a second dismiss finds nothing and does not complete the
        // same request twice.
        contentState.loading = null;
        return Unit.INSTANCE;
    }
}
