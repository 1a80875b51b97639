package app.login.callbacks;

import com.torvevo.show4me.auth.client.login.LoginViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import app.feed3.ErrorData;

import app.functions2.p_2;

import uo.o_2;

import v8.t2_2;

/**
 * Failure step of logIn. It receives the ErrorData the request produced.
 */
@zo.e_2(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$logIn$3",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class LogInFailureHandler extends zo.h_2 implements p_2 {
    public Object failure;
    public final LoginViewModel viewModel;

    public LogInFailureHandler(final LoginViewModel viewModel,
                               final xo.d_2<? super LogInFailureHandler> completion) {
        super(2, (xo.d_2)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final xo.d_2<o_2> h(final Object failure,
                                     xo.d_2<?> completion) {
        LogInFailureHandler handler = new LogInFailureHandler(viewModel, (xo.d_2)completion);
        handler.failure = failure;
        return (xo.d_2<o_2>)(xo.d_2)handler;
    }

    @Override
    public Object l(Object failure, Object completion) {
        ErrorData error = (ErrorData)failure;
        LogInFailureHandler handler = new LogInFailureHandler(viewModel, (xo.d_2)completion);
        // As in the success handler, the value goes into a field so that p() can read it.
        handler.failure = error;
        o_2 unit = o_2.a;
        handler.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        yo.a_2 coroutineSuspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        ErrorData failure = (ErrorData) this.failure;
        // loading is reset to false before the error is posted. Whatever shows progress stops,
        // even though login failed.
        this.viewModel.loading.i(Boolean.FALSE);
        BaseViewModel.postError(viewModel, failure, null, 2, null);
        return o_2.a;
    }
}
