/*
 * Runs one repository call for a single post id as a one-shot coroutine block, using the view
 * model and post id captured when it was built. d calls i to make a fresh instance tied to the
 * given continuation and at once runs p on it with Unit. Each invocation therefore works on its
 * own copy of the captured values.
 */
package app.feed.suggestion;

import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel$unApplaudPost$1", f = "SuggestionFeedViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnApplaudPostContinuation extends zo.h_2 implements ep.l_2<Object, Object> {
    public final int postId;
    public final SuggestionFeedViewModel viewModel;

    // A failed result is rethrown before any work is done. Otherwise the method returns the result
    // of unfollowConcert for the captured post id, as it is.
    @Override
    public final Object p(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return this.viewModel.getRepository().unfollowConcert(this.postId);
    }

    public UnApplaudPostContinuation(SuggestionFeedViewModel viewModel, int postId, kotlin.coroutines.Continuation<? super UnApplaudPostContinuation> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.postId = postId;
    }

    // Copies the view model and post id into a new instance tied to completion, and leaves this
    // one untouched.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> i(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UnApplaudPostContinuation(this.viewModel, this.postId, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public Object d(Object p1) {
        return ((UnApplaudPostContinuation) (kotlin.coroutines.Continuation) i((kotlin.coroutines.Continuation) p1)).p(kotlin.Unit.INSTANCE);
    }
}
