/*
 * Fetch step for an online-access request. It calls the repository's fetchCount with the captured
 * concert's id and the captured integer, which is the parsed access code when
 * GetConcertDataRequest creates it, and returns that result. invoke takes only a continuation and
 * calls fetchCount directly on the values it captured, without going through invokeSuspend.
 * invokeSuspend makes the same call from the fields. create copies the view model, concert and
 * quantity into a new instance bound to the given continuation.
 */
package app.concert3;

import app.crowdfunding.Concert;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$performOnlineAccessRequest$1", f = "ConcertViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnlineAccessFetch extends SuspendLambda implements Function1<Object, Object> {
    public final Concert concert;
    // Sent as the second fetchCount argument; GetConcertDataRequest fills it with Integer.parseInt
    // of the view model's access code.
    public final int quantity;
    public final ConcertViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        final ConcertViewModel concertViewModel = this.viewModel;
        final Concert concert1 = this.concert;
        final int quantity1 = this.quantity;
        new OnlineAccessFetch(concertViewModel, concert1, quantity1, continuation);
        Unit result = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The repository result is returned as is, so the caller receives whatever fetchCount
        // produces.
        return concertViewModel.repository.fetchCount(concert1.id, quantity1);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Same call as invoke, read from the fields rather than from local copies.
        return viewModel.repository.fetchCount(this.concert.id, this.quantity);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnlineAccessFetch(this.viewModel, this.concert, this.quantity, (Continuation) continuation);
    }




    public OnlineAccessFetch(ConcertViewModel concertViewModel, Concert argConcert, int argQuantity, Continuation continuation) {
        // Arity 1 matches Function1, whose only argument is the continuation.
        super(1, (Continuation) continuation);
        this.viewModel = concertViewModel;
        this.concert = argConcert;
        this.quantity = argQuantity;
    }
}
