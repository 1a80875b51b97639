/*
 * Publishes a UserData value to the view model's user LiveData. create stores the argument in
 * userData, and invokeSuspend passes it to CoroutinesKtKt.setIfChanged together with
 * getUserLiveData(). The lambda always completes with Unit after that single call.
 */
package app.pledges.ui;

import com.torvevo.show4me.common.sdk.UserData;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import coroutines.CoroutinesKtKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$getProfileData$2", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetProfileDataUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled in by create and cast to UserData when the lambda runs; a null value passes through
    // the cast to setIfChanged as is.
    public Object userData;
    public final ProfileViewModel viewModel;

    public GetProfileDataUserCoroutine(ProfileViewModel profileViewModel, Continuation<? super GetProfileDataUserCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object userData, Object continuation) {
        return ((GetProfileDataUserCoroutine) (Continuation) create(userData, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GetProfileDataUserCoroutine getProfileDataUserCoroutine = new GetProfileDataUserCoroutine(viewModel, (Continuation) continuation);
        // Without this assignment invokeSuspend would read null, because the constructor never
        // sets userData.
        getProfileDataUserCoroutine.userData = obj;
        return (Continuation<Unit>) (Continuation) getProfileDataUserCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast runs before the call, so a value of the wrong type fails here with
        // ClassCastException.
        CoroutinesKtKt.setIfChanged(viewModel.getUserLiveData(), (UserData) userData);
        return Unit.INSTANCE;
    }
}
