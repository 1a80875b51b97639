/*
 * Reacts to a failed sign-in by switching off the loading flag and publishing the error through
 * the view model. The login click hands it to performComplexRequest as the failure step. l
 * receives the ErrorData, builds a fresh handler holding it and runs p on that handler. h builds
 * the same fresh handler but returns it without running it.
 */
package app.login.callbacks;

import com.torvevo.show4me.auth.client.login.LoginViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import app.feed3.ErrorData;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$logIn$3",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class LogInFailureHandler extends zo.h_2 implements p_2<Object, Object, Object> {
    // ErrorData for this run, set by h or l right after construction. p casts it back to
    // ErrorData, so a value of any other type fails there.
    public Object failure;
    public final LoginViewModel viewModel;

    public LogInFailureHandler(final LoginViewModel viewModel,
                               final kotlin.coroutines.Continuation<? super LogInFailureHandler> completion) {
        super(2, (kotlin.coroutines.Continuation)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> h(final Object failure,
                                     kotlin.coroutines.Continuation<?> completion) {
        LogInFailureHandler handler = new LogInFailureHandler(viewModel, (kotlin.coroutines.Continuation)completion);
        handler.failure = failure;
        return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation)handler;
    }

    @Override
    public Object l(Object failure, Object completion) {
        ErrorData error = (ErrorData)failure;
        LogInFailureHandler handler = new LogInFailureHandler(viewModel, (kotlin.coroutines.Continuation)completion);
        handler.failure = error;
        Unit unit = Unit.INSTANCE;
        handler.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ErrorData failure = (ErrorData) this.failure;
        // Loading is cleared before the error is posted, so the sign-in button leaves its loading
        // state in the same step that reports the failure.
        this.viewModel.loading.postValue(Boolean.FALSE);
        // The error is published through the view model's errorMessage holder, which the
        // fragment's error observer turns into visible text.
        viewModel.postError(failure, viewModel.errorMessage);
        return Unit.INSTANCE;
    }
}
