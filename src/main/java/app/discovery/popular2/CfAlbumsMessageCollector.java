/*
 * Handles one error value from a loading request of the popular screen: a non-null ErrorData is
 * passed to postError together with the view model's errorMessage. A call enters through l, which
 * uses h to build a fresh instance holding the received value in item, then runs p on that
 * instance. The instance l is called on is a template that carries only the view model, so
 * separate calls do not share item.
 */
package app.discovery.popular2;

import app.feed3.ErrorData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCfAlbums$6", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class CfAlbumsMessageCollector extends zo.h_2 implements ep.p_2<Object, Object, Object> {
    // Set by h on the new instance and read once by p.
    public Object item;
    public final DiscoveryPopularViewModel viewModel;

    public CfAlbumsMessageCollector(DiscoveryPopularViewModel discoveryPopularViewModel, kotlin.coroutines.Continuation<? super CfAlbumsMessageCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryPopularViewModel;
    }

    @Override
    public Object l(Object errorData, Object continuation) {
        return ((CfAlbumsMessageCollector) (kotlin.coroutines.Continuation) h((ErrorData) errorData, (kotlin.coroutines.Continuation) continuation)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // l passes Unit, so this throws only when p is resumed with a failed result.
        ResultKt.throwOnFailure(result);
        ErrorData errorData = (ErrorData) this.item;
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> h(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        CfAlbumsMessageCollector cfAlbumsMessageCollector = new CfAlbumsMessageCollector(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        cfAlbumsMessageCollector.item = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) cfAlbumsMessageCollector;
    }
}
