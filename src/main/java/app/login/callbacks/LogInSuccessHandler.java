/*
 * Handles a successful sign-in. It signals the view model's login state to its observers and then
 * tracks a log-in analytics event with the signed-in user's id. l takes the UserData, builds a
 * fresh handler holding it and runs p on that handler. h builds the handler without running it.
 * The login click hands it to performComplexRequest as the success step.
 */
package app.login.callbacks;

import app.model.ViewExtensionsKt;

import com.torvevo.show4me.auth.client.login.LoginViewModel;
import com.torvevo.show4me.common.sdk.UserData;

import auth.analytics.LogInEvent;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$logIn$2",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class LogInSuccessHandler extends zo.h_2 implements p_2<Object, Object, Object> {
    // UserData for this run, set by h or l right after construction. p casts it to UserData and
    // reads its id, so it must be a non-null UserData by the time p runs.
    public Object userData;
    public final LoginViewModel viewModel;

    public LogInSuccessHandler(final LoginViewModel viewModel,
                               final kotlin.coroutines.Continuation<? super LogInSuccessHandler> completion) {
        super(2, (kotlin.coroutines.Continuation)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> h(final Object userData,
                                     kotlin.coroutines.Continuation<?> completion) {
        LogInSuccessHandler handler = new LogInSuccessHandler(viewModel, (kotlin.coroutines.Continuation)completion);
        handler.userData = userData;
        return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation)handler;
    }

    @Override
    public Object l(Object userData, Object completion) {
        UserData data = (UserData)userData;
        LogInSuccessHandler handler = new LogInSuccessHandler(viewModel, (kotlin.coroutines.Continuation)completion);
        handler.userData = data;
        Unit unit = Unit.INSTANCE;
        handler.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        UserData userData = (UserData)this.userData;
        // A debug line marks the moment just before the login state is posted, which helps trace
        // the sign-in flow in logs.
        ViewExtensionsKt.logDebug("AnalyticsManager", "LoginViewModel. " + "logIn. " + "success invoke login state live data");
        // loginState carries no data, only the signal. It is set before the LogInEvent is tracked, so
        // observers of the state act before the event with userId goes out.
        this.viewModel.loginState.postValue(null);
        // userData.id is read without a null check, so this handler expects a UserData object with
        // its id already filled.
        this.viewModel.analytics.trackEvent(new LogInEvent(userData.id));
        return Unit.INSTANCE;
    }
}
