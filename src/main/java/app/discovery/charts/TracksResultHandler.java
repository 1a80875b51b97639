/*
 * Delivers the error outcome of the tracks chart request to DiscoveryDetailsChartsViewModel as a
 * suspend lambda over ErrorData. invoke creates a copy bound to the same view model and
 * continuation, stores the ErrorData in result, and runs invokeSuspend synchronously. A non-null
 * error then goes to postError with the view model's errorMessage. create repeats the
 * copy-and-store step for the coroutine machinery, and the body never suspends.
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

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel$getTracks$3", f = "DiscoveryDetailsChartsViewModel.kt", l = {}, m = "invokeSuspend")
public final class TracksResultHandler extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Shared target of postError and owner of errorMessage for all copies.
    public final /* synthetic */ DiscoveryDetailsChartsViewModel viewModel;
    // Carries the ErrorData from invoke or create into invokeSuspend.
    public /* synthetic */ Object result;

    public TracksResultHandler(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Continuation<? super TracksResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = discoveryDetailsChartsViewModel;
    }

    @Override
    public Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        TracksResultHandler tracksResultHandler = new TracksResultHandler(this.viewModel, (Continuation) continuation);
        tracksResultHandler.result = errorData;
        Unit unit = Unit.INSTANCE;
        tracksResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resumed value is a failure; invoke always resumes with Unit.
        ResultKt.throwOnFailure(value);
        ErrorData errorData = (ErrorData) this.result;
        // Null errors are dropped without posting, yet the handler still finishes normally.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        TracksResultHandler tracksResultHandler = new TracksResultHandler(this.viewModel, (Continuation) continuation);
        tracksResultHandler.result = value;
        return (Continuation<Unit>) (Continuation) tracksResultHandler;
    }
}
