package app.login.callbacks;

import com.torvevo.show4me.auth.client.login.LoginViewModel;

import app.functions2.p_2;

import uo.o_2;

import v8.t2_2;

/**
 * Success step of setNewPassword. The value it receives is ignored.
 */
@zo.e_2(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$setNewPassword$2",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class SetNewPasswordSuccessHandler extends zo.h_2 implements p_2 {
    public final LoginViewModel viewModel;

    public SetNewPasswordSuccessHandler(final LoginViewModel viewModel,
                                        final xo.d_2<? super SetNewPasswordSuccessHandler> completion) {
        super(2, (xo.d_2)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final xo.d_2<o_2> h(Object value,
                                     xo.d_2<?> completion) {
        // No field keeps the received value, because neither l() nor p() uses it.
        return (xo.d_2<o_2>)(xo.d_2)(new SetNewPasswordSuccessHandler(viewModel, (xo.d_2)completion));
    }

    @Override
    public Object l(Object value, Object completion) {
        o_2 result = (o_2)value;
        LoginViewModel model = this.viewModel;
        new SetNewPasswordSuccessHandler(model, (xo.d_2)completion);
        o_2 unit = o_2.a;
        yo.a_2 coroutineSuspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(unit);
        // newPasswordState is written with null purely as a signal. l() and p() make the same
        // write, so a change to one must be repeated in the other.
        model.newPasswordState.i(null);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        yo.a_2 coroutineSuspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        this.viewModel.newPasswordState.i(null);
        return o_2.a;
    }
}
