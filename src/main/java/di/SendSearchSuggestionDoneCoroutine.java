/*
 * Marks the suggestion as sent after a successful send. It sets isSending to true on the view
 * model and posts Unit to its event channel. DismissSearchRequestCoroutine later reads isSending
 * and completes the pending loading with it. The body runs in one step with no suspension.
 */
package di;

import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel$onSendSearchRequestSuggestionClicked$2", f = "SybeVoRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendSearchSuggestionDoneCoroutine extends h_2 implements p_2<Object, Object, Object> {
    public final SybeVoRequestViewModel model;

    public SendSearchSuggestionDoneCoroutine(SybeVoRequestViewModel sybeVoRequestViewModel, Continuation<? super SendSearchSuggestionDoneCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = sybeVoRequestViewModel;
    }

    @Override
    public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance for the same view model; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new SendSearchSuggestionDoneCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public Object l(Object obj, Object obj2) {
        // Creates a new instance and runs its body immediately with Unit.
        return new SendSearchSuggestionDoneCoroutine(this.model, (Continuation) obj2).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SybeVoRequestViewModel sybeVoRequestViewModel = this.model;
        // The flag is set before the event is posted, so any reaction to the event already sees
        // the sent state.
        sybeVoRequestViewModel.isSending = true;
        sybeVoRequestViewModel.eventChannel.postValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
