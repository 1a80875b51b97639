/*
 * Turns an ErrorData value into an error on the view model, and does nothing when the value is
 * null. create builds a fresh instance bound to the same view model and stores the incoming value
 * in result. invoke calls create and then runs invokeSuspend straight away with Unit.
 * invokeSuspend first rethrows any failure carried in its argument, then reads the stored value
 * back. The block has no suspension point, so it finishes within the single invoke call.
 */
package app.discovery.popular2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import app.feed3.ErrorData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCfAlbums$3", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class CfAlbumsResultCollector extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Set only by create, and read back by invokeSuspend as the ErrorData to report.
    public Object result;
    public final DiscoveryPopularViewModel viewModel;

    public CfAlbumsResultCollector(DiscoveryPopularViewModel viewModel, Continuation<? super CfAlbumsResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CfAlbumsResultCollector discoveryPopularCfAlbumsResultCollector = new CfAlbumsResultCollector(this.viewModel, (Continuation) continuation);
        // Each call gets its own instance, so one error value never leaks into another invocation.
        discoveryPopularCfAlbumsResultCollector.result = value;
        return (Continuation<Unit>) (Continuation) discoveryPopularCfAlbumsResultCollector;
    }

    @Override
    public final Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        return ((CfAlbumsResultCollector) (Continuation) create(errorData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ErrorData errorData = (ErrorData) this.result;
        // A null value means no error, so nothing is posted and the block just returns Unit.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
