/*
 * Performs the password change by passing a fixed email and new password to the repository's
 * changePassword. Both values are captured at construction, whereas sign-in reads the view model's
 * current values when it runs. d calls the repository directly with its own fields and returns the
 * result. p does the same for an instance made by i, which copies the view model, email and
 * password into a fresh instance.
 */
package app.login.callbacks;

import com.torvevo.show4me.auth.client.login.LoginViewModel;

import app.functions2.l_2;

import kotlin.Unit;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$setNewPassword$1",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class SetNewPasswordRequest extends zo.h_2 implements l_2<Object, Object> {
    public final LoginViewModel viewModel;
    // Captured when the request is built, so later edits to the form do not change what is sent.
    public final String email;
    public final String password;

    public SetNewPasswordRequest(final LoginViewModel viewModel,
                                 final String email,
                                 final String password,
                                        final kotlin.coroutines.Continuation<? super SetNewPasswordRequest> completion) {
        super(1, (kotlin.coroutines.Continuation)completion);
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> i(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation)(new SetNewPasswordRequest(viewModel,
                email,
                password,
                (kotlin.coroutines.Continuation)completion));
    }

    @Override
    public Object d(Object completion) {
        LoginViewModel model = this.viewModel;
        String email = this.email;
        String password = this.password;
        new SetNewPasswordRequest(model, email, password, (kotlin.coroutines.Continuation)completion);
        Unit unit = Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failure result, so this check always passes.
        ResultKt.throwOnFailure(unit);
        // The repository's return value is handed back unchanged as this step's result.
        return model.repository.changePassword(email, password);
    }

    @Override
    public final Object p(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return this.viewModel.repository.changePassword(this.email, this.password);
    }
}
