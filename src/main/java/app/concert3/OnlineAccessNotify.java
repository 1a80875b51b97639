/*
 * Step paired with OnlineAccessFetch in an online-access request. It calls the repository's
 * recordOnlineStream with the captured concert's id and returns Unit. invoke casts its first
 * argument to Unit and makes the call directly, without going through invokeSuspend. invokeSuspend
 * makes the same call from the fields. create builds a new instance from the same view model and
 * concert without storing its argument, so the body never depends on the incoming value.
 */
package app.concert3;

import app.crowdfunding.Concert;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$performOnlineAccessRequest$2", f = "ConcertViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnlineAccessNotify extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Concert concert;
    public final ConcertViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object cont) {
        // The cast means a first argument of any type other than Unit throws ClassCastException
        // before anything is recorded.
        Unit unit1 = (Unit) obj;
        Continuation continuation = (Continuation) cont;
        final ConcertViewModel concertViewModel = this.viewModel;
        final Concert result1 = this.concert;
        new OnlineAccessNotify(concertViewModel, result1, continuation);
        Unit result = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Records the concert id with the repository; the ids recorded there are what
        // GetConcertDataRequest checks before asking for access again.
        concertViewModel.repository.recordOnlineStream(result1.id);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Uses the fields set by the constructor, so the concert must be non-null when the step
        // runs.
        this.viewModel.repository.recordOnlineStream(this.concert.id);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The incoming value is dropped; only the view model and the concert carry over to the new
        // instance.
        return (Continuation<Unit>) (Continuation) new OnlineAccessNotify(this.viewModel, this.concert, (Continuation) continuation);
    }




    public OnlineAccessNotify(ConcertViewModel concertViewModel, Concert argConcert, Continuation continuation) {
        // Arity 2 matches Function2: the value and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = concertViewModel;
        this.concert = argConcert;
    }
}
