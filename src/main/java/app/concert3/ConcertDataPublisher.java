/*
 * Publishes an error from a coroutine step to the concert view model. The step takes an ErrorData
 * value and keeps it in the result field, and when it runs it passes any non-null error to the
 * view model's postError together with the view model's errorMessage. invoke builds a fresh
 * instance bound to the same view model, stores the argument and runs the body at once, without
 * starting a coroutine. create stores the argument the same way but leaves running to the caller.
 */
package app.concert3;

import app.feed3.ErrorData;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$performGetConcertDataRequest$3", f = "ConcertViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConcertDataPublisher extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the ErrorData argument set by invoke or create; invokeSuspend casts it back, so it
    // must be set before the body runs.
    public Object result;
    public final ConcertViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object cont) {
        ErrorData errorData = (ErrorData) obj;
        Continuation continuation = (Continuation) cont;
        ConcertDataPublisher continuation3 = new ConcertDataPublisher(viewModel, continuation);
        continuation3.result = errorData;
        Unit result = Unit.INSTANCE;
        continuation3.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, so no error is posted for a failed resume.
        ResultKt.throwOnFailure(result);
        ErrorData errorData = (ErrorData) this.result;
        // A null error posts nothing, and the step still returns Unit.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }

    public ConcertDataPublisher(ConcertViewModel concertViewModel, Continuation continuation) {
        // Arity 2 matches the two arguments, value and continuation, that Function2 passes in.
        super(2, (Continuation) continuation);
        this.viewModel = concertViewModel;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ConcertDataPublisher continuation1 = new ConcertDataPublisher(this.viewModel, (Continuation) continuation);
        continuation1.result = obj;
        return (Continuation<Unit>) (Continuation) continuation1;
    }
}
