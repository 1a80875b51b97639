/*
 * Wraps one repository call as a suspend lambda that the view model can run. Each run builds a
 * fresh instance through create, carrying the same view model and concert id. invokeSuspend then
 * calls fetchConcertFeed with the concert id, the constant 6 and a null third argument, and
 * returns its Response unchanged.
 */
package app.concert3;

import app.feed3.Response;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

/**
 * Fetches the garvevex feed of the concert through the repository for the captured concert id.
 */
@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$getConcertGarvevex$1", f = "ConcertViewModel.kt", m = "invokeSuspend")
public final class ConcertGarvevexFetch extends SuspendLambda implements Function1<Continuation<? super Response<?>>, Object> {

    public final ConcertViewModel viewModel;
    public final int concertId;

    public ConcertGarvevexFetch(ConcertViewModel viewModel, int concertId, Continuation<? super ConcertGarvevexFetch> continuation) {
        // Arity 1: the lambda takes only its continuation.
        super(1, (Continuation) continuation);
        this.viewModel = viewModel;
        this.concertId = concertId;
    }

    @Override 
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) new ConcertGarvevexFetch(viewModel, concertId, (Continuation) completion);
    }

    @Override 
    public Object invoke(Continuation<? super Response<?>> continuation) {
        return ((ConcertGarvevexFetch) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The repository is read from the view model when the body runs, not when the lambda is
        // built.
        return viewModel.repository.fetchConcertFeed(concertId, 6, null);
    }
}
