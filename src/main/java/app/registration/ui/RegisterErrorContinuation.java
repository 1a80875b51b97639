/*
 * Coroutine body for a registration failure: it receives an ErrorData, logs its devMessage through
 * ViewExtensionsKt.logMessage and then posts the error to the view model's errorMessage target via
 * postError. create stores the first argument in state on a new instance, and invoke runs create
 * followed by invokeSuspend.
 */
package app.registration.ui;

import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.feed3.ErrorData;
import kotlin.jvm.functions.Function2;
import app.model.ViewExtensionsKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.auth.client.registration.RegistrationViewModel$register$3", f = "RegistrationViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegistrationViewModel viewModel;
    public Object state;

    public RegisterErrorContinuation(RegistrationViewModel viewModel, Continuation<? super RegisterErrorContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> completion) {
        var continuation = new RegisterErrorContinuation(viewModel, (Continuation<? super RegisterErrorContinuation>) completion);
        continuation.state = p1;
        return (Continuation) continuation;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((RegisterErrorContinuation) (Continuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast needs an ErrorData; a null state passes the cast but throws
        // NullPointerException when devMessage is read on the next line.
        final ErrorData state = (ErrorData) this.state;
        // Logging comes before posting, so the developer message is recorded even if postError
        // throws.
        ViewExtensionsKt.logMessage(viewModel, state.devMessage);
        viewModel.postError(state, viewModel.errorMessage);
        return Unit.INSTANCE;
    }
}
