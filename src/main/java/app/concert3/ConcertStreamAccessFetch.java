/*
 * Asks the server about stream access for one concert and reduces the answer to success or error.
 * The ConcertModel captured at construction supplies the id passed to checkConcertAccess. The call
 * goes through executeRequest and then map with UnitNoOpMapperC, giving a Response over Unit, so
 * later handlers only see the outcome.
 */
package app.concert3;

import app.api.UnitNoOpMapperC;
import app.concert2.ConcertModel;
import app.feed3.Response;
import app.member.RemoteExtensionsKt;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$checkStreamAccess$1$1", f = "ConcertViewModel.kt", m = "invokeSuspend")
public final class ConcertStreamAccessFetch extends SuspendLambda implements Function1<Continuation<? super Response<? extends Unit>>, Object> {

    public final ConcertViewModel viewModel;
    /**
     * Only its id is read, and only when the body runs.
     */
    public final ConcertModel accessRequest;

    public ConcertStreamAccessFetch(ConcertViewModel viewModel, ConcertModel accessRequest, Continuation<? super ConcertStreamAccessFetch> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = viewModel;
        this.accessRequest = accessRequest;
    }

    @Override 
    public final Continuation<Unit> create(Continuation<?> completion) {
        // Each run reuses the same view model and concert model.
        return (Continuation) new ConcertStreamAccessFetch(viewModel, accessRequest, (Continuation) completion);
    }

    @Override 
    public Object invoke(Continuation<? super Response<? extends Unit>> continuation) {
        return ((ConcertStreamAccessFetch) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The API is taken from the repository's remote storage on every run.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(viewModel.repository.remoteStorage
                .getApi().checkConcertAccess(accessRequest.id)), UnitNoOpMapperC.INSTANCE);
    }
}
