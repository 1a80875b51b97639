/*
 * Handles a finished repost for ProfileViewModel. It posts an INFO Message2 to errorMessage, using
 * the reposted text when isRepost is true and the repost-deleted text otherwise, then calls
 * getAuthorsPosts with postId and true. Its Unit argument is ignored, and create copies the three
 * captured values into each new instance.
 */
package app.pledges.ui;

import app.feed3.Message2;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$repostPost$2", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostPostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Chosen by the caller; it decides only which text is posted, not whether getAuthorsPosts
    // runs.
    public final boolean isRepost;
    public final ProfileViewModel viewModel;
    public final int postId;

    public RepostPostCoroutine(boolean z, ProfileViewModel profileViewModel, int i, Continuation<? super RepostPostCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.isRepost = z;
        this.viewModel = profileViewModel;
        this.postId = i;
    }

    @Override
    public Object invoke(Object unit, Object continuation) {
        return ((RepostPostCoroutine) (Continuation) create(unit, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RepostPostCoroutine(isRepost, viewModel, postId, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (isRepost) {
            // errorMessage carries this notice as well as errors; the MessageType INFO marks it as
            // information.
            viewModel.errorMessage.postValue(new Message2(viewModel.getStringProvider().getRepostedText(), Message2.MessageType.INFO));
        } else {
            viewModel.errorMessage.postValue(new Message2(viewModel.getStringProvider().getRepostDeletedText(), Message2.MessageType.INFO));
        }
        // Called in both branches, after the message has been posted.
        viewModel.getAuthorsPosts(postId, true);
        return Unit.INSTANCE;
    }
}
