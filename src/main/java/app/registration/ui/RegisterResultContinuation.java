/*
 * Coroutine body run with the UserData of a completed registration: it clears registrationError by
 * posting null and then tracks a SignUpEvent carrying the user's id through the view model's
 * analytics. create stores the first argument in userData on a new instance, and invoke runs
 * create and then invokeSuspend.
 */
package app.registration.ui;

import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;
import com.torvevo.show4me.common.sdk.UserData;

import auth.analytics.SignUpEvent;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.auth.client.registration.RegistrationViewModel$register$2", f = "RegistrationViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegistrationViewModel viewModel;
    public Object userData;

    public RegisterResultContinuation(RegistrationViewModel viewModel, Continuation<? super RegisterResultContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> completion) {
        var continuation = new RegisterResultContinuation(viewModel, (Continuation<? super RegisterResultContinuation>) completion);
        continuation.userData = p1;
        return (Continuation) continuation;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((RegisterResultContinuation) (Continuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null userData passes this cast but throws NullPointerException at userData.id below,
        // after the error has already been cleared.
        final UserData userData = (UserData) this.userData;
        // Posting null empties any error left from an earlier failed attempt.
        viewModel.registrationError.postValue(null);
        viewModel.analytics.trackEvent(new SignUpEvent(userData.id));
        return Unit.INSTANCE;
    }
}
