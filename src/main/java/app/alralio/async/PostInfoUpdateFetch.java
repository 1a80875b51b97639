/*
 * Marks one post as applauded through the interaction repository, as a one-argument step that runs
 * on a Continuation, and returns the repository's result. i creates a fresh instance carrying the
 * same post id, d runs it, and p makes the call.
 */
package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.l_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$updatePostInfo$1", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class PostInfoUpdateFetch extends h_2 implements l_2<Object, Object> {
    // Post id fixed at construction and copied into each instance that i creates.
    public final int $postId;
    public final AlraLioViewModel this$0;

    public PostInfoUpdateFetch(AlraLioViewModel this$0, int i, Continuation<? super PostInfoUpdateFetch> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = this$0;
        this.$postId = i;
    }

    @Override
    public final Continuation<Unit> i(Continuation<?> continuation) {
        return (Continuation) new PostInfoUpdateFetch(this.this$0, this.$postId, (Continuation) continuation);
    }

    @Override
    public Object d(Object p1) {
        return ((PostInfoUpdateFetch) (Continuation) i((Continuation) p1)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The flag passed here is always true, so this step sets the applauded state and never
        // clears it.
        return this.this$0.artistRepository.external.interactionRepository.setPostApplauded(this.$postId, true);
    }
}
