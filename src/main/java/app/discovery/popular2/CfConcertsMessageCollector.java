package app.discovery.popular2;

import app.feed3.ErrorData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import v8.t2_2;

@zo.e_2(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCfConcerts$3", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class CfConcertsMessageCollector extends zo.h_2 implements ep.p_2 {
    public Object item;
    public final DiscoveryPopularViewModel viewModel;

    public CfConcertsMessageCollector(DiscoveryPopularViewModel discoveryPopularViewModel, xo.d_2<? super CfConcertsMessageCollector> continuation) {
        super(2, (xo.d_2) continuation);
        this.viewModel = discoveryPopularViewModel;
    }

    @Override
    public Object l(Object errorData, Object continuation) {
        return ((CfConcertsMessageCollector) (xo.d_2) h((ErrorData) errorData, (xo.d_2) continuation)).p(uo.o_2.a);
    }

    @Override
    public final Object p(Object result) {
        yo.a_2 suspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(result);
        ErrorData errorData = (ErrorData) this.item;
        // A null ErrorData is skipped; the step still returns normally.
        if (errorData != null) {
            BaseViewModel.postError$default(this.viewModel, errorData, null, 2, null);
        }
        return uo.o_2.a;
    }

    @Override
    public final xo.d_2<uo.o_2> h(Object obj, xo.d_2<?> continuation) {
        CfConcertsMessageCollector cfConcertsMessageCollector = new CfConcertsMessageCollector(this.viewModel, (xo.d_2) continuation);
        // p reads item, not its argument, so the new instance must get the value before it runs.
        cfConcertsMessageCollector.item = obj;
        return (xo.d_2<uo.o_2>) (xo.d_2) cfConcertsMessageCollector;
    }
}
