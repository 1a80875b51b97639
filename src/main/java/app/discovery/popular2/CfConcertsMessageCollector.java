/*
 * Forwards an error value from a popular screen request to the view model: a non-null ErrorData
 * goes to postError along with the errorMessage target, and a null value is ignored. l receives
 * the value, and h wraps it in a new instance by storing it in item. p then reads item back, posts
 * it and returns Unit. The receiver of l carries only the view model, so separate calls each get
 * their own item.
 */
package app.discovery.popular2;

import app.feed3.ErrorData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCfConcerts$3", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class CfConcertsMessageCollector extends zo.h_2 implements ep.p_2<Object, Object, Object> {
    public Object item;
    public final DiscoveryPopularViewModel viewModel;

    public CfConcertsMessageCollector(DiscoveryPopularViewModel discoveryPopularViewModel, kotlin.coroutines.Continuation<? super CfConcertsMessageCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryPopularViewModel;
    }

    @Override
    public Object l(Object errorData, Object continuation) {
        return ((CfConcertsMessageCollector) (kotlin.coroutines.Continuation) h((ErrorData) errorData, (kotlin.coroutines.Continuation) continuation)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // l resumes p with Unit, so this throws only for a failed resume result.
        ResultKt.throwOnFailure(result);
        ErrorData errorData = (ErrorData) this.item;
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> h(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        CfConcertsMessageCollector cfConcertsMessageCollector = new CfConcertsMessageCollector(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        // item has to be set before p runs, because p takes the error from this field and not from
        // its argument.
        cfConcertsMessageCollector.item = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) cfConcertsMessageCollector;
    }
}
