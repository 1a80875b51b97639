package app.login.callbacks;

import app.feed3.ErrorData;

import com.torvevo.show4me.auth.client.login.LoginViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import app.functions2.p_2;

import uo.o_2;

import v8.t2_2;

/**
 * Failure step of setNewPassword. It posts the received ErrorData through the shared error path of
 * BaseViewModel.
 */
@zo.e_2(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$setNewPassword$3",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class SetNewPasswordFailureHandler extends zo.h_2 implements p_2 {
    public Object failure;
    public final LoginViewModel viewModel;

    public SetNewPasswordFailureHandler(final LoginViewModel viewModel,
                                        final xo.d_2<? super SetNewPasswordFailureHandler> completion) {
        super(2, (xo.d_2)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final xo.d_2<o_2> h(final Object failure,
                                     xo.d_2<?> completion) {
        SetNewPasswordFailureHandler handler = new SetNewPasswordFailureHandler(viewModel, (xo.d_2)completion);
        handler.failure = failure;
        return (xo.d_2<o_2>)(xo.d_2)handler;
    }

    @Override
    public Object l(Object failure, Object completion) {
        ErrorData error = (ErrorData)failure;
        LoginViewModel model = this.viewModel;
        SetNewPasswordFailureHandler handler = new SetNewPasswordFailureHandler(model, (xo.d_2)completion);
        handler.failure = error;
        o_2 unit = o_2.a;
        yo.a_2 coroutineSuspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(unit);
        // l() posts the error read back from the fresh handler's field, which is the same value
        // p() would post.
        BaseViewModel.postError(model, (ErrorData) handler.failure, null, 2, null);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        yo.a_2 coroutineSuspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        // Unlike the logIn failure handler, this one does not reset loading. Only the error is
        // posted.
        ErrorData failure = (ErrorData) this.failure;
        BaseViewModel.postError(viewModel, failure, null, 2, null);
        return o_2.a;
    }
}
