/*
 * Reports the error outcome of the albums chart request to DiscoveryDetailsChartsViewModel, as a
 * suspend lambda that takes an ErrorData. A call to invoke builds a fresh instance bound to the
 * same view model and caller continuation, stores the ErrorData in result, and runs invokeSuspend
 * at once. create follows the same copy-then-store path for the coroutine machinery. The body
 * never suspends, so invoke returns Unit directly.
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

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel$getAlbums$3", f = "DiscoveryDetailsChartsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AlbumsResultHandler extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // The view model whose postError and errorMessage receive the error; every copy made by invoke
    // or create keeps the same one.
    public final /* synthetic */ DiscoveryDetailsChartsViewModel viewModel;
    // Holds the argument given to invoke or create until invokeSuspend reads it back as ErrorData.
    public /* synthetic */ Object result;

    public AlbumsResultHandler(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Continuation<? super AlbumsResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = discoveryDetailsChartsViewModel;
    }

    @Override
    public Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        AlbumsResultHandler albumsResultHandler = new AlbumsResultHandler(this.viewModel, (Continuation) continuation);
        albumsResultHandler.result = errorData;
        Unit unit = Unit.INSTANCE;
        albumsResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value; invoke passes Unit, which never carries
        // one.
        ResultKt.throwOnFailure(value);
        ErrorData errorData = (ErrorData) this.result;
        // A null error is skipped and the handler still completes with Unit, so a missing error
        // posts nothing.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        AlbumsResultHandler albumsResultHandler = new AlbumsResultHandler(this.viewModel, (Continuation) continuation);
        albumsResultHandler.result = value;
        return (Continuation<Unit>) (Continuation) albumsResultHandler;
    }
}
