/*
 * Runs one suspending call, interactionRepository.unfollowConcert on the captured view model with
 * the captured post id, and returns its result. The Kotlin coroutine runtime either calls create
 * to get a fresh copy bound to a new continuation, or calls invoke, which builds that copy and
 * runs invokeSuspend at once with Unit as the resumed value.
 */
package app.feed.following;

import com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel$unApplaudPost$1", f = "FollowingFeedViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnApplaudPostCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int postId;
    public final FollowingFeedViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed value, so the repository call runs only on a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        return this.viewModel.interactionRepository.unfollowConcert(this.postId);
    }

    public UnApplaudPostCoroutine(FollowingFeedViewModel followingFeedViewModel, int i, Continuation<? super UnApplaudPostCoroutine> continuation) {
        // Arity 1 matches Function1, whose single argument is the continuation.
        super(1, (Continuation) continuation);
        this.viewModel = followingFeedViewModel;
        this.postId = i;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each copy carries the same view model and post id, so repeated launches repeat the same
        // call.
        return (Continuation<Unit>) (Continuation) new UnApplaudPostCoroutine(this.viewModel, this.postId, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object continuation) {
        return new UnApplaudPostCoroutine(this.viewModel, this.postId, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
