/*
 * Reports an ErrorData value through the view model, and ignores a null value. The incoming value
 * is kept in result by create, which builds a new instance around the same view model. invoke
 * chains create and invokeSuspend, so each call reports at most one error. The error is posted
 * together with the view model's errorMessage. The block never suspends and always completes with
 * Unit.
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

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForArtists$6", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetDataForArtistsCollector extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Filled only by create, then cast back to ErrorData when the block runs.
    public Object result;
    public final DiscoveryPopularViewModel viewModel;

    public GetDataForArtistsCollector(DiscoveryPopularViewModel viewModel, Continuation<? super GetDataForArtistsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        GetDataForArtistsCollector discoveryPopularGetDataForArtistsCollector = new GetDataForArtistsCollector(this.viewModel, (Continuation) continuation);
        // A fresh instance per call keeps each value separate from every other invocation.
        discoveryPopularGetDataForArtistsCollector.result = value;
        return (Continuation<Unit>) (Continuation) discoveryPopularGetDataForArtistsCollector;
    }

    @Override
    public final Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        return ((GetDataForArtistsCollector) (Continuation) create(errorData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure carried in the resume value before any work is done.
        ResultKt.throwOnFailure($result);
        ErrorData errorData = (ErrorData) this.result;
        // Null stands for no error, and then the view model is left untouched.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
