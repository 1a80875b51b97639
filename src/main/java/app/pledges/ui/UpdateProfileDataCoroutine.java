/*
 * Runs a coroutine body that asks the view model's repository to refresh user data and then
 * completes with Unit. The coroutine runtime calls create to bind a fresh instance to the same
 * view model, then invokeSuspend to run the body; invoke performs the same check and refresh
 * inline. No step suspends, so the body finishes in a single pass.
 */
package app.pledges.ui;

import com.torvevo.show4me.profile.client.ProfileViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

/** Coroutine body launched by ProfileViewModel.updateProfileData. */
@DebugMetadata(c = "com.torvevo.show4me.profile.client.ProfileViewModel$updateProfileData$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateProfileDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set once in the constructor and passed on by create and invoke, so every copy refreshes
    // through the same view model.
    public final ProfileViewModel viewModel;

    public UpdateProfileDataCoroutine(ProfileViewModel profileViewModel, Continuation<? super UpdateProfileDataCoroutine> continuation) {
        // Arity 2 matches the two arguments of the Function2 this lambda implements.
        super(2, (Continuation) continuation);
        viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, so the refresh never runs after an
        // earlier error.
        ResultKt.throwOnFailure(obj);
        viewModel.getRepository().refreshUserData();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateProfileDataCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ProfileViewModel profileViewModel = viewModel;
        new UpdateProfileDataCoroutine(profileViewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        profileViewModel.getRepository().refreshUserData();
        return unit;
    }
}
