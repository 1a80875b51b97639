/*
 * A one-argument suspending lambda bound to a RegistrationViewModel. When run, it reads the view
 * model's current email, uses an empty string if none is set, and returns whatever the auth
 * repository's checkPassword gives for that text. create makes a fresh copy for a new
 * continuation, and invoke makes one and runs its body at once with Unit as the resume value.
 */
package app.registration.ui;

import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;

import app.auth.AuthRepository;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.torvevo.show4me.auth.client.registration.RegistrationViewModel$checkEmail$1", f = "RegistrationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckEmailAction extends SuspendLambda implements Function1<Object, Object> {

    public final RegistrationViewModel viewModel;

    public CheckEmailAction(RegistrationViewModel registrationViewModel, Continuation<? super CheckEmailAction> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this step resumes with is a failure result; invoke passes Unit,
        // which passes this check.
        ResultKt.throwOnFailure(obj);
        AuthRepository authRepository = viewModel.authRepository;
        String value = viewModel.getEmail().getValue();
        // A null email becomes an empty string, so the repository never receives null from here.
        if (value == null) {
            value = "";
        }
        return authRepository.checkPassword(value);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckEmailAction(viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is the continuation; the repository's result is returned directly, without
        // a suspension point in between.
        return new CheckEmailAction(viewModel, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }
}
