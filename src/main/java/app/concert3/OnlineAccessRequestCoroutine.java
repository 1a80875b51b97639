/*
 * Handles an error outcome of the view model's online access request as a two-argument suspend
 * lambda. invoke builds a fresh instance through create, which stores the ErrorData in result,
 * then runs invokeSuspend at once. The body never suspends. It logs the error's devMessage against
 * the view model when an error is present, and returns Unit.
 */
package app.concert3;

import app.feed3.ErrorData;
import app.model.ViewExtensionsKt;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$performOnlineAccessRequest$3", f = "ConcertViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnlineAccessRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final ConcertViewModel viewModel;

    @Override
    public Object invoke(Object errorData, Object continuation) {
        // A new instance per call keeps each error separate from earlier runs.
        return ((OnlineAccessRequestCoroutine) (Continuation) create((ErrorData) errorData, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public OnlineAccessRequestCoroutine(ConcertViewModel concertViewModel, Continuation<? super OnlineAccessRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = concertViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        OnlineAccessRequestCoroutine viewModel = new OnlineAccessRequestCoroutine(this.viewModel, (Continuation) continuation);
        // result holds the argument for invokeSuspend to read, since invokeSuspend itself only
        // receives Unit.
        viewModel.result = obj;
        return (Continuation<Unit>) (Continuation) viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.result;
        // A null error leaves nothing to log, and the lambda just completes.
        if (errorData != null) {
            ViewExtensionsKt.logMessage(this.viewModel, errorData.devMessage);
        }
        return Unit.INSTANCE;
    }
}
