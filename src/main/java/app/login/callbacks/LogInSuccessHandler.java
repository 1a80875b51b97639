package app.login.callbacks;

import app.model.ViewExtensionsKt;

import com.torvevo.show4me.auth.client.login.LoginViewModel;
import com.torvevo.show4me.common.sdk.UserData;

import auth.analytics.LogInEvent;

import app.functions2.p_2;

import uo.o_2;

import v8.t2_2;

/**
 * Success step of logIn. It receives the UserData returned by the request.
 */
@zo.e_2(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$logIn$2",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class LogInSuccessHandler extends zo.h_2 implements p_2 {
    public Object userData;
    public final LoginViewModel viewModel;

    public LogInSuccessHandler(final LoginViewModel viewModel,
                               final xo.d_2<? super LogInSuccessHandler> completion) {
        super(2, (xo.d_2)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final xo.d_2<o_2> h(final Object userData,
                                     xo.d_2<?> completion) {
        LogInSuccessHandler handler = new LogInSuccessHandler(viewModel, (xo.d_2)completion);
        // The value is stored in a field because p() reads it from userData, not from its
        // argument.
        handler.userData = userData;
        return (xo.d_2<o_2>)(xo.d_2)handler;
    }

    @Override
    public Object l(Object userData, Object completion) {
        UserData data = (UserData)userData;
        LogInSuccessHandler handler = new LogInSuccessHandler(viewModel, (xo.d_2)completion);
        handler.userData = data;
        o_2 unit = o_2.a;
        // l() runs the body at once on a fresh instance and returns the same value p() returns.
        handler.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        yo.a_2 coroutineSuspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        UserData userData = (UserData)this.userData;
        ViewExtensionsKt.logDebug("AnalyticsManager", "LoginViewModel. " + "logIn. " + "success invoke login state live data");
        // loginState carries no data, only the signal. It is set before logInEvent is posted, so
        // observers of the state act before the event with userId goes out.
        this.viewModel.loginState.i(null);
        this.viewModel.logInEvent.post(new LogInEvent(userData.userId));
        return o_2.a;
    }
}
