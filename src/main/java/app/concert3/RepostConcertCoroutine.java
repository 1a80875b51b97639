/*
 * Runs a repost request as a one-argument suspend lambda holding a view model and a concert id.
 * invoke builds a fresh copy through create and runs invokeSuspend at once. That body returns the
 * repository's fetchAlbumSummary result for the id without suspending.
 */
package app.concert3;

import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$repostConcert$1", f = "ConcertViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostConcertCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ConcertViewModel this$0;
    public final int concertId;

    public RepostConcertCoroutine(ConcertViewModel concertViewModel, int i, Continuation<? super RepostConcertCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = concertViewModel;
        this.concertId = i;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Copies both captured values into the new instance, so each run starts from the same id.
        return (Continuation<Unit>) (Continuation) new RepostConcertCoroutine(this.this$0, this.concertId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        // Passing Unit starts the body; throwOnFailure accepts it, so the call goes on to the
        // fetch.
        return ((RepostConcertCoroutine) (Continuation) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure
        ResultKt.throwOnFailure(obj);
        // The repository's result is returned as the lambda's own result, unchanged.
        return this.this$0.repository.fetchAlbumSummary(this.concertId);
    }
}
