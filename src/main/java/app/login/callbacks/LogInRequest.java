/*
 * Performs the sign-in call itself. It reads the email and password currently held by the login
 * view model and passes them to the repository's signInUser. The login click passes it to
 * performComplexRequest together with the success and failure handlers. d and i each build a fresh
 * instance bound to the same view model; d also runs it at once, while i only returns it.
 */
package app.login.callbacks;

import auth.model.AuthorizationData;

import com.torvevo.show4me.auth.client.login.LoginViewModel;

import app.functions2.l_2;

import kotlin.Unit;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$logIn$1",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class LogInRequest extends zo.h_2 implements l_2<Object, Object> {
    public final LoginViewModel viewModel;

    public LogInRequest(final LoginViewModel viewModel,
                               final kotlin.coroutines.Continuation<? super LogInRequest> completion) {
        super(1, (kotlin.coroutines.Continuation)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> i(kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation)(new LogInRequest(viewModel, (kotlin.coroutines.Continuation)completion));
    }

    @Override
    public Object d(Object completion) {
        return new LogInRequest(viewModel, (kotlin.coroutines.Continuation)completion).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        LoginViewModel model = this.viewModel;
        String email = (String)model.email.getValue();
        // An unset email or password becomes an empty string, so AuthorizationData is never built
        // with a null credential.
        if (email == null) {
            email = "";
        }

        String password = (String)this.viewModel.password.getValue();
        if (password == null) {
            password = "";
        }

        // The repository call's return value is handed back unchanged as the result of this step.
        return model.repository.signInUser(new AuthorizationData(email, password, ""));
    }
}
