/*
 * Runs one repository call for a single post id as a one-shot coroutine block, using the view
 * model and post id captured when it was built. d is the entry point: it calls i to build a fresh
 * instance tied to the given continuation, then runs p on that copy with Unit. Each run therefore
 * works on its own instance, and the one d was called on is left unchanged.
 */
package app.feed.suggestion;

import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel$applaudPost$1", f = "SuggestionFeedViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplaudPostContinuation extends zo.h_2 implements ep.l_2<Object, Object> {
    public final int postId;
    public final SuggestionFeedViewModel viewModel;

    // First rethrows any failure carried in result. It then returns whatever fetchConcert gives
    // back for the captured post id, with no change and no state kept.
    @Override
    public final Object p(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return this.viewModel.getRepository().fetchConcert(this.postId);
    }

    public ApplaudPostContinuation(SuggestionFeedViewModel viewModel, int postId, kotlin.coroutines.Continuation<? super ApplaudPostContinuation> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.postId = postId;
    }

    // Builds a new instance with the same view model and post id, tied to completion, for d to
    // run.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> i(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ApplaudPostContinuation(this.viewModel, this.postId, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public Object d(Object p1) {
        return ((ApplaudPostContinuation) (kotlin.coroutines.Continuation) i((kotlin.coroutines.Continuation) p1)).p(kotlin.Unit.INSTANCE);
    }
}
