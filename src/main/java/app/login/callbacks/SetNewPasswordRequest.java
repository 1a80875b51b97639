package app.login.callbacks;

import com.torvevo.show4me.auth.client.login.LoginViewModel;

import app.functions2.l_2;

import uo.o_2;

import v8.t2_2;

/**
 * Request step of setNewPassword. email and password are fixed at construction and copied into
 * every new instance that i() creates.
 */
@zo.e_2(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$setNewPassword$1",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class SetNewPasswordRequest extends zo.h_2 implements l_2 {
    public final LoginViewModel viewModel;
    // Neither value is checked or changed here. Whatever the caller passed reaches the repository
    // as is.
    public final String email;
    public final String password;

    public SetNewPasswordRequest(final LoginViewModel viewModel,
                                 final String email,
                                 final String password,
                                        final xo.d_2<? super SetNewPasswordRequest> completion) {
        super(1, (xo.d_2)completion);
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
    }

    @Override
    public final xo.d_2<o_2> i(xo.d_2<?> completion) {
        return (xo.d_2<o_2>)(xo.d_2)(new SetNewPasswordRequest(viewModel,
                email,
                password,
                (xo.d_2)completion));
    }

    @Override
    public Object d(Object completion) {
        LoginViewModel model = this.viewModel;
        String email = this.email;
        String password = this.password;
        new SetNewPasswordRequest(model, email, password, (xo.d_2)completion);
        o_2 unit = o_2.a;
        yo.a_2 coroutineSuspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(unit);
        // d() and p() both end in the same repository call with the stored email and password and
        // return its result. The two paths must stay in step.
        return model.repository.setNewPassword(email, password);
    }

    @Override
    public final Object p(Object $result) {
        yo.a_2 coroutineSuspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        return this.viewModel.repository.setNewPassword(this.email, this.password);
    }
}
