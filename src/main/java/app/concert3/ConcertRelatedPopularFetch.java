/*
 * Fetches suggested tracks by reaching through the view model's repository to its external
 * storage's discovery repository. create copies the view model into a new instance for each run.
 * invokeSuspend returns the Response from getSuggestedTracks as is. No concert id is passed to
 * that call.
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

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$getConcertRelatedPopular$1", f = "ConcertViewModel.kt", m = "invokeSuspend")
public final class ConcertRelatedPopularFetch extends SuspendLambda implements Function1<Continuation<? super Response<?>>, Object> {

    public final ConcertViewModel viewModel;

    public ConcertRelatedPopularFetch(ConcertViewModel viewModel, Continuation<? super ConcertRelatedPopularFetch> continuation) {
        super(1, (Continuation) continuation);
        // The view model is the only captured state.
        this.viewModel = viewModel;
    }

    @Override 
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) new ConcertRelatedPopularFetch(viewModel, (Continuation) completion);
    }

    @Override 
    public Object invoke(Continuation<? super Response<?>> continuation) {
        return ((ConcertRelatedPopularFetch) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each link in this chain is a field read when the body runs; a null link throws a
        // NullPointerException.
        return viewModel.repository.externalStorage.discoveryRepository.getSuggestedTracks();
    }
}
