/*
 * A two-argument suspending lambda that reacts to an email-existence answer for a
 * RegistrationViewModel. create stores its first argument, unboxed as a Boolean, in emailExists on
 * a fresh instance, and invoke runs that instance straight away. When the flag is true, it posts
 * an error message built from a string resource to errorMessage. Otherwise it posts null to the
 * email-exists state, so that observers of that state get a new emission.
 */
package app.registration.ui;

import com.torvevo.show4me.R;
import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;

import app.feed3.Message2;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.torvevo.show4me.auth.client.registration.RegistrationViewModel$checkEmail$2", f = "RegistrationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckEmailResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RegistrationViewModel viewModel;

    public CheckEmailResultHandler(RegistrationViewModel registrationViewModel, Continuation<? super CheckEmailResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = registrationViewModel;
    }

    // Set only in create from the first argument; an instance built by the constructor alone keeps
    // false and would take the no-error branch.
    public boolean emailExists;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (emailExists) {
            viewModel.errorMessage.postValue(new Message2(viewModel.getStringProvider().getStringValue(R.string.exist_email_error_message), Message2.MessageType.ERROR));
        } else {
            // The posted value is null; observers can only react to the emission itself, not to
            // its content.
            viewModel.getEmailExistsState().postValue(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CheckEmailResultHandler checkEmailResultHandler = new CheckEmailResultHandler(viewModel, (Continuation) continuation);
        // Unboxing throws ClassCastException for a non-Boolean argument and NullPointerException
        // for null, before any message is posted.
        checkEmailResultHandler.emailExists = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) checkEmailResultHandler;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is the continuation; the result is always the Unit returned by
        // invokeSuspend.
        return ((CheckEmailResultHandler) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
