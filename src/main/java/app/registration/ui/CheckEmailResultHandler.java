package app.registration.ui;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;

import app.feed3.Message;
import app.functions2.TwoArgFunction;
import continuation.Resumable;
import coroutines.SuspendBlock;
import coroutines.SuspendDebugInfo;
import results.ResultChecks;
import runtime.UnitValue;
import suspension.SuspendMarker;

/**
 * Handles the Boolean from the email check. A taken email posts an error message; otherwise null
 * is posted to emailExistsState.
 */
@SuspendDebugInfo(c = "com.torvevo.show4me.auth.client.registration.RegistrationViewModel$checkEmail$2", f = "RegistrationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckEmailResultHandler extends SuspendBlock implements TwoArgFunction {

    public final RegistrationViewModel viewModel;

    public CheckEmailResultHandler(RegistrationViewModel registrationViewModel, Resumable<? super CheckEmailResultHandler> continuation) {
        super(2, (Resumable) continuation);
        this.viewModel = registrationViewModel;
    }

    // Set by create from the first argument and read only by invokeSuspend.
    public boolean emailExists;

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        if (emailExists) {
            // Only the error message is posted here; emailExistsState is left untouched.
            viewModel.getErrorMessage().postValue(new Message(viewModel.getStringProvider().getStringValue(R.string.exist_email_error_message), Message.MessageType.ERROR));
        } else {
            // A free email posts null and no message.
            viewModel.getEmailExistsState().postValue(null);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> continuation) {
        CheckEmailResultHandler checkEmailResultHandler = new CheckEmailResultHandler(viewModel, (Resumable) continuation);
        // The first argument must be a non-null Boolean, because the cast and unboxing throw
        // otherwise.
        checkEmailResultHandler.emailExists = ((Boolean) obj).booleanValue();
        return (Resumable<UnitValue>) (Resumable) checkEmailResultHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so emailExists belongs to that call's own instance.
        return ((CheckEmailResultHandler) create(obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
