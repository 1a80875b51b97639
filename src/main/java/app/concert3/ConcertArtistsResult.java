/*
 * Reports an error from the artists load through the view model. invoke passes the ErrorData to
 * create, which keeps it in result. invokeSuspend then hands it, together with the view model's
 * errorMessage, to postError. A null ErrorData posts nothing.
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

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$getArtists$3", f = "ConcertViewModel.kt", m = "invokeSuspend")
public final class ConcertArtistsResult extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {

    /**
     * Holds the ErrorData argument for this run. It is separate from the obj parameter of
     * invokeSuspend, which only carries Unit.
     */
    public Object result;
    public final ConcertViewModel viewModel;

    public ConcertArtistsResult(ConcertViewModel viewModel, Continuation<? super ConcertArtistsResult> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override 
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        ConcertArtistsResult concertArtistsResult = new ConcertArtistsResult(viewModel, (Continuation) completion);
        concertArtistsResult.result = obj;
        return (Continuation) concertArtistsResult;
    }

    @Override 
    public Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        return ((ConcertArtistsResult) (Continuation) create(errorData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.result;
        if (errorData != null) {
            // errorMessage is read when the body runs, not when the lambda is built.
            viewModel.postError(errorData, viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
