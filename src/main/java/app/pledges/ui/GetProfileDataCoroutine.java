/*
 * Suspend lambda that asks the repository to refreshCurrentUser and returns that result unchanged.
 * It takes no input but its continuation and posts nothing. In this package,
 * GetProfileDataUserCoroutine and GetProfileDataErrorCoroutine are the lambdas that write user
 * data and errors to the view model.
 */
package app.pledges.ui;

import com.torvevo.show4me.profile.client.ProfileViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$getProfileData$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetProfileDataCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ProfileViewModel viewModel;

    public GetProfileDataCoroutine(ProfileViewModel profileViewModel, Continuation<? super GetProfileDataCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object continuation) {
        return ((GetProfileDataCoroutine) (Continuation) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // create carries over only the view model, since there is no other captured state.
        return (Continuation<Unit>) (Continuation) new GetProfileDataCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result given on resume is rethrown before the refresh starts.
        ResultKt.throwOnFailure(obj);
        return viewModel.getRepository().refreshCurrentUser();
    }
}
