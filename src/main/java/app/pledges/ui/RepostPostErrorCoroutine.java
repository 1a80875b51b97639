/*
 * Forwards an ErrorData passed as the lambda argument to the view model's postError with
 * errorMessage as the target, and skips null. It works the same way as
 * GetProfileDataErrorCoroutine: create stores the argument in result and invokeSuspend reads it
 * back.
 */
package app.pledges.ui;

import app.feed3.ErrorData;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$repostPost$3", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostPostErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; the constructor leaves it null.
    public Object result;
    public final ProfileViewModel viewModel;

    public RepostPostErrorCoroutine(ProfileViewModel profileViewModel, Continuation<? super RepostPostErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object errorData, Object continuation) {
        return ((RepostPostErrorCoroutine) (Continuation) create(errorData, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RepostPostErrorCoroutine repostPostErrorCoroutine = new RepostPostErrorCoroutine(viewModel, (Continuation) continuation);
        // This hand-off is how the argument reaches invokeSuspend, whose own parameter is the
        // resume value.
        repostPostErrorCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) repostPostErrorCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null result has nothing to show, and the lambda still completes with Unit.
        if (((ErrorData) result) != null) {
            viewModel.postError((ErrorData) result, viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
