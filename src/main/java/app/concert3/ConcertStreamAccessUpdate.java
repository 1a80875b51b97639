/*
 * Posts the stream link of the concert held by the view model, and runs on the Unit result of the
 * access check. The Unit argument is ignored: create does not keep it. invokeSuspend reads the
 * ConcertModel in detailsLiveData and posts its streamLink to messageEvent.
 */
package app.concert3;

import app.concert2.ConcertModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$checkStreamAccess$1$2", f = "ConcertViewModel.kt", m = "invokeSuspend")
public final class ConcertStreamAccessUpdate extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {

    public final ConcertViewModel viewModel;

    public ConcertStreamAccessUpdate(ConcertViewModel viewModel, Continuation<? super ConcertStreamAccessUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override 
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ConcertStreamAccessUpdate(viewModel, (Continuation) completion);
    }

    @Override 
    public Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        // The body's result is discarded, and Unit is returned directly.
        var create = (ConcertStreamAccessUpdate) (Continuation) this.create(unit, continuation);
        var result = Unit.INSTANCE;
        create.invokeSuspend(result);
        return result;
    }

    @Override 
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // This holds the latest value set on detailsLiveData; it is null if none has been set yet.
        ConcertModel value = viewModel.detailsLiveData.getValue();
        // With no model loaded, null is posted, the same value the error handler posts. Otherwise
        // observers get the model's streamLink, which may itself be null.
        viewModel.messageEvent.postValue(value != null ? value.streamLink : null);
        return Unit.INSTANCE;
    }
}
