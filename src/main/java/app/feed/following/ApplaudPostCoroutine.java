/*
 * Carries a post id and the feed view model so that a coroutine runner can call
 * interactionRepository.fetchConcert for that id and return its result. PostActionHandler builds
 * one with a null continuation for the POST_APPLAUSED action and hands it to
 * performComplexRequest. create makes a copy bound to the continuation it receives, and both
 * invoke and invokeSuspend end in the same repository call.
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

@DebugMetadata(c = "com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel$applaudPost$1", f = "FollowingFeedViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplaudPostCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int $postId;
    public final FollowingFeedViewModel this$0;

    public ApplaudPostCoroutine(FollowingFeedViewModel followingFeedViewModel, int i, Continuation<? super ApplaudPostCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = followingFeedViewModel;
        this.$postId = i;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation) new ApplaudPostCoroutine(this.this$0, this.$postId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        new ApplaudPostCoroutine(this.this$0, this.$postId, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        return this.this$0.interactionRepository.fetchConcert(this.$postId);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resume value is a failed result, so the repository is
        // not called after a failure.
        ResultKt.throwOnFailure(obj);
        return this.this$0.interactionRepository.fetchConcert(this.$postId);
    }
}
