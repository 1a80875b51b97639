/*
 * Forwards the error outcome of the new-tracks chart request to DiscoveryDetailsChartsViewModel.
 * invoke clones the handler with the caller's continuation, puts the incoming ErrorData into
 * result, and runs invokeSuspend straight away. invokeSuspend posts any non-null error together
 * with the view model's errorMessage. create performs the same clone-and-store step when the
 * coroutine machinery starts the lambda, and no path suspends.
 */
package app.discovery.charts;

import kotlin.ResultKt;
import app.feed3.ErrorData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel$getNewTracks$3", f = "DiscoveryDetailsChartsViewModel.kt", l = {}, m = "invokeSuspend")
public final class NewTracksResultHandler extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Target of postError and source of errorMessage; shared unchanged by every copy.
    public final /* synthetic */ DiscoveryDetailsChartsViewModel viewModel;
    // The ErrorData passed in through invoke or create, read once by invokeSuspend.
    public /* synthetic */ Object result;

    public NewTracksResultHandler(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Continuation<? super NewTracksResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = discoveryDetailsChartsViewModel;
    }

    @Override
    public Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        NewTracksResultHandler newTracksResultHandler = new NewTracksResultHandler(this.viewModel, (Continuation) continuation);
        newTracksResultHandler.result = errorData;
        Unit unit = Unit.INSTANCE;
        newTracksResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failure inside the resumed value throws here; the Unit passed by invoke does not.
        ResultKt.throwOnFailure(value);
        ErrorData errorData = (ErrorData) this.result;
        // With no error to report the body does nothing and still returns Unit.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        NewTracksResultHandler newTracksResultHandler = new NewTracksResultHandler(this.viewModel, (Continuation) continuation);
        newTracksResultHandler.result = value;
        return (Continuation<Unit>) (Continuation) newTracksResultHandler;
    }
}
