/*
 * Coroutine body that reads the registration form from the view model's email, password, first
 * name, last name and receiveCommunications holders, builds a RegistrationData and returns the
 * result of authRepository.loginWithCredentials. It takes only its completion: invoke creates a
 * fresh instance through create and runs invokeSuspend with Unit, so each call reads the form
 * values current at that moment.
 */
package app.registration.ui;

import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;
import com.torvevo.show4me.common.sdk.UserData;

import app.auth.AuthRepository;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import auth.model.RegistrationData;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.auth.client.registration.RegistrationViewModel$register$1", f = "RegistrationViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final RegistrationViewModel viewModel;

    public RegisterContinuation(RegistrationViewModel viewModel, Continuation<? super RegisterContinuation> completion) {
        super(1, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) new RegisterContinuation(viewModel, (Continuation<? super RegisterContinuation>) completion);
    }

    @Override
    public Object invoke(Object p1) {
        return ((RegisterContinuation) (Continuation) create((Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before any form value is read.
        ResultKt.throwOnFailure(result);
        AuthRepository repository = viewModel.authRepository;
        final String emailValue = viewModel.email.getValue();
        // Unset text fields become empty strings before they go into the request, so it never
        // carries null for the email, password or names.
        final String email = emailValue == null ? "" : emailValue;
        final String passwordValue = viewModel.password.getValue();
        final String password = passwordValue == null ? "" : passwordValue;
        final String firstNameValue = viewModel.firstName.getValue();
        final String firstName = firstNameValue == null ? "" : firstNameValue;
        final String lastNameValue = viewModel.lastName.getValue();
        final String lastName = lastNameValue == null ? "" : lastNameValue;
        final Boolean receiveValue = viewModel.receiveCommunications.getValue();
        // Unlike the strings, this Boolean is unboxed without a null check, so an unset
        // receiveCommunications value throws NullPointerException here.
        final boolean receiveCommunications = receiveValue;
        // 64 marks the seventh argument as defaulted
        final var request = new RegistrationData(email, password, firstName, lastName, true, receiveCommunications, null, 64);
        return repository.loginWithCredentials(request);
    }
}
