/*
 * Suspend lambda that calls the interaction repository's repost with the captured postId and
 * returns its result unchanged. It has no input but its continuation and writes nothing to the
 * view model. In this package, RepostPostCoroutine and RepostPostErrorCoroutine are the repost
 * lambdas that post messages.
 */
package app.pledges.ui;

import com.torvevo.show4me.profile.client.ProfileViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$repostPost$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostPostSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final ProfileViewModel viewModel;
    public final int postId;

    public RepostPostSuspend(ProfileViewModel profileViewModel, int i, Continuation<? super RepostPostSuspend> continuation) {
        // Arity 1: only the continuation is passed to invoke.
        super(1, (Continuation) continuation);
        this.viewModel = profileViewModel;
        this.postId = i;
    }

    @Override
    public Object invoke(Object continuation) {
        return ((RepostPostSuspend) (Continuation) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RepostPostSuspend(viewModel, postId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Any exception thrown by repost propagates to the caller of invoke.
        return viewModel.getInteractionRepository().repost(postId);
    }
}
