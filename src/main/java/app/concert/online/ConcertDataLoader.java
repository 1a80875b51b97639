/*
 * A suspend block that loads the concert for CfConcertOnlineViewerViewModel. It takes only a
 * continuation, with no input value. invokeSuspend returns repository.getConcert called with the
 * view model's concertId and concertCaption, and that result is the block's value.
 */
package app.concert.online;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel$getConcertData$1", f = "CfConcertOnlineViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConcertDataLoader extends SuspendLambda implements Function1<Object, Object> {
    public final CfConcertOnlineViewerViewModel viewModel;

    public ConcertDataLoader(CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel, Continuation<? super ConcertDataLoader> cont) {
        super(1, (Continuation) cont);
        viewModel = cfConcertOnlineViewerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> cont) {
        // As a one-argument block, create receives only the continuation, so there is no value to
        // store.
        return (Continuation<Unit>) (Continuation) new ConcertDataLoader(viewModel, (Continuation) cont);
    }

    @Override
    public Object invoke(Object obj) {
        // The single argument of invoke is the continuation itself.
        return ((ConcertDataLoader) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CfConcertOnlineViewerViewModel cfConcertOnlineViewerViewModel = viewModel;
        // concertId and concertCaption are read when the block runs, not when it is built. A null
        // caption is sent as an empty string, so getConcert never receives null here.
        return cfConcertOnlineViewerViewModel.repository.getConcert(cfConcertOnlineViewerViewModel.concertId, cfConcertOnlineViewerViewModel.concertCaption == null ? "" : cfConcertOnlineViewerViewModel.concertCaption);
    }
}
