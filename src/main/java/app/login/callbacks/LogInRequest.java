package app.login.callbacks;

import auth.model.AuthorizationData;

import com.torvevo.show4me.auth.client.login.LoginViewModel;

import app.functions2.l_2;

import uo.o_2;

import v8.t2_2;

/**
 * Request step of logIn, handed to launchInScope. It reads the current email and password and
 * passes them to the repository.
 */
@zo.e_2(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$logIn$1",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class LogInRequest extends zo.h_2 implements l_2 {
    public final LoginViewModel viewModel;

    public LogInRequest(final LoginViewModel viewModel,
                               final xo.d_2<? super LogInRequest> completion) {
        super(1, (xo.d_2)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final xo.d_2<o_2> i(xo.d_2<?> completion) {
        // i() and d() both build a fresh instance around the given completion, so no state carries
        // over between runs.
        return (xo.d_2<o_2>)(xo.d_2)(new LogInRequest(viewModel, (xo.d_2)completion));
    }

    @Override
    public Object d(Object completion) {
        return new LogInRequest(viewModel, (xo.d_2)completion).p(o_2.a);
    }

    @Override
    public final Object p(Object $result) {
        yo.a_2 coroutineSuspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        LoginViewModel model = this.viewModel;
        String email = (String)model.email.d();
        // A missing email or password is sent as an empty string, never as null. The third
        // AuthorizationData argument is always empty on this path.
        if (email == null) {
            email = "";
        }

        String password = (String)this.viewModel.password.d();
        if (password == null) {
            password = "";
        }

        return model.repository.logIn(new AuthorizationData(email, password, ""));
    }
}
