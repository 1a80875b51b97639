/*
 * Coroutine body for an email check error: it receives an ErrorData as its first argument and
 * forwards it to postError with the view model's emailError target. invoke builds a new instance
 * through create, which stores that argument in state, and then runs invokeSuspend, so on this
 * path state is set before the body reads it.
 */
package app.registration.ui;

import com.torvevo.show4me.auth.client.registration.RegistrationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.feed3.ErrorData;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.auth.client.registration.RegistrationViewModel$checkEmail$3", f = "RegistrationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckEmailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegistrationViewModel viewModel;
    public Object state;

    public CheckEmailContinuation(RegistrationViewModel viewModel, Continuation<? super CheckEmailContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> completion) {
        var continuation = new CheckEmailContinuation(viewModel, (Continuation<? super CheckEmailContinuation>) completion);
        continuation.state = p1;
        return (Continuation) continuation;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CheckEmailContinuation) (Continuation) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here before anything is posted.
        ResultKt.throwOnFailure(result);
        // A first argument that is not an ErrorData fails this cast with ClassCastException.
        final ErrorData state = (ErrorData) this.state;
        viewModel.postError(state, viewModel.emailError);
        return Unit.INSTANCE;
    }
}
