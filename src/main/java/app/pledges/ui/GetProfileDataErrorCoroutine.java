/*
 * Reports an ErrorData handed to it on the view model's errorMessage target. create stores the
 * argument in result, and invokeSuspend casts it to ErrorData. It calls postError only when the
 * value is not null, so a null argument completes quietly with Unit.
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

@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$getProfileData$3", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetProfileDataErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Typed Object so create can accept the raw argument; a non-null value of another type throws
    // ClassCastException at the cast.
    public Object result;
    public final ProfileViewModel viewModel;

    public GetProfileDataErrorCoroutine(ProfileViewModel profileViewModel, Continuation<? super GetProfileDataErrorCoroutine> continuation) {
        // Arity 2: the ErrorData argument plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object errorData, Object continuation) {
        return ((GetProfileDataErrorCoroutine) (Continuation) create(errorData, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GetProfileDataErrorCoroutine getProfileDataErrorCoroutine = new GetProfileDataErrorCoroutine(viewModel, (Continuation) continuation);
        getProfileDataErrorCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) getProfileDataErrorCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This null check lets a missing error complete without reaching postError.
        if (((ErrorData) result) != null) {
            viewModel.postError((ErrorData) result, viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
