/*
 * Reports a failed password change by posting the ErrorData through the view model's errorMessage
 * holder. Unlike the sign-in failure handler, it leaves the loading flag unchanged. l does the
 * work inline: it builds a fresh handler holding the error, then posts that handler's failure
 * through its own view model, without calling p. p performs the same post for an instance built by
 * h.
 */
package app.login.callbacks;

import app.feed3.ErrorData;

import com.torvevo.show4me.auth.client.login.LoginViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$setNewPassword$3",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class SetNewPasswordFailureHandler extends zo.h_2 implements p_2<Object, Object, Object> {
    // ErrorData for this run, set by h or l right after construction. Both l and p cast it back to
    // ErrorData before posting.
    public Object failure;
    public final LoginViewModel viewModel;

    public SetNewPasswordFailureHandler(final LoginViewModel viewModel,
                                        final kotlin.coroutines.Continuation<? super SetNewPasswordFailureHandler> completion) {
        super(2, (kotlin.coroutines.Continuation)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> h(final Object failure,
                                     kotlin.coroutines.Continuation<?> completion) {
        SetNewPasswordFailureHandler handler = new SetNewPasswordFailureHandler(viewModel, (kotlin.coroutines.Continuation)completion);
        handler.failure = failure;
        return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation)handler;
    }

    @Override
    public Object l(Object failure, Object completion) {
        ErrorData error = (ErrorData)failure;
        LoginViewModel model = this.viewModel;
        SetNewPasswordFailureHandler handler = new SetNewPasswordFailureHandler(model, (kotlin.coroutines.Continuation)completion);
        handler.failure = error;
        Unit unit = Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failure result, so this check always returns normally.
        ResultKt.throwOnFailure(unit);
        // The error is read from the new handler rather than from the parameter; both refer to the
        // same object.
        model.postError((ErrorData) handler.failure, model.errorMessage);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ErrorData failure = (ErrorData) this.failure;
        // Only the error is posted here; no loading or state value is touched on this path.
        viewModel.postError(failure, viewModel.errorMessage);
        return Unit.INSTANCE;
    }
}
