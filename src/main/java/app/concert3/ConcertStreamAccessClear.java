/*
 * Clears the view model's message event when handed ErrorData from the stream access check. The
 * error itself is ignored: create does not keep the argument, and invokeSuspend only posts null to
 * messageEvent. invoke runs the body and returns Unit.
 */
package app.concert3;

import app.feed3.ErrorData;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$checkStreamAccess$1$3", f = "ConcertViewModel.kt", m = "invokeSuspend")
public final class ConcertStreamAccessClear extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {

    public final ConcertViewModel viewModel;

    public ConcertStreamAccessClear(ConcertViewModel viewModel, Continuation<? super ConcertStreamAccessClear> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override 
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The argument is dropped, because the body does not need it.
        return (Continuation) new ConcertStreamAccessClear(viewModel, (Continuation) completion);
    }

    @Override 
    public Object invoke(ErrorData data, Continuation<? super Unit> continuation) {
        var create = (ConcertStreamAccessClear) (Continuation) this.create(data, continuation);
        var result = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded; Unit, the same value the body returns,
        // is returned directly.
        create.invokeSuspend(result);
        return result;
    }

    @Override 
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Observers of messageEvent receive null, delivered later on the main thread because
        // postValue is used.
        viewModel.messageEvent.postValue(null);
        return Unit.INSTANCE;
    }
}
