/*
 * Signals a successful password change by posting null to the view model's newPasswordState
 * holder. The incoming value is only cast to Unit and carries nothing else. l posts directly
 * through the view model it holds. p posts for an instance made by h, which keeps only the view
 * model and drops the value.
 */
package app.login.callbacks;

import com.torvevo.show4me.auth.client.login.LoginViewModel;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.torvevo.show4me.auth.client.login.LoginViewModel$setNewPassword$2",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
@SuppressWarnings("all")
public final class SetNewPasswordSuccessHandler extends zo.h_2 implements p_2<Object, Object, Object> {
    public final LoginViewModel viewModel;

    public SetNewPasswordSuccessHandler(final LoginViewModel viewModel,
                                        final kotlin.coroutines.Continuation<? super SetNewPasswordSuccessHandler> completion) {
        super(2, (kotlin.coroutines.Continuation)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> h(Object value,
                                     kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation)(new SetNewPasswordSuccessHandler(viewModel, (kotlin.coroutines.Continuation)completion));
    }

    @Override
    public Object l(Object value, Object completion) {
        // The cast requires the success value to be Unit. Any other type throws ClassCastException
        // before the state is posted.
        Unit result = (Unit)value;
        LoginViewModel model = this.viewModel;
        new SetNewPasswordSuccessHandler(model, (kotlin.coroutines.Continuation)completion);
        Unit unit = Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        // The posted null carries no data; the change itself is the signal that the password was
        // accepted.
        model.newPasswordState.postValue(null);
        return unit;
    }

    @Override
    public final Object p(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.viewModel.newPasswordState.postValue(null);
        return Unit.INSTANCE;
    }
}
