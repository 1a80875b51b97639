package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import v8.t2_2;

@zo.e_2(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCfConcerts$4", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class CfConcertsSourceSuspend extends zo.h_2 implements ep.l_2 {
    public final DiscoveryPopularViewModel viewModel;

    public CfConcertsSourceSuspend(DiscoveryPopularViewModel discoveryPopularViewModel, xo.d_2<? super CfConcertsSourceSuspend> continuation) {
        super(1, (xo.d_2) continuation);
        this.viewModel = discoveryPopularViewModel;
    }

    @Override
    public Object d(Object continuation) {
        return ((CfConcertsSourceSuspend) (xo.d_2) i((xo.d_2) continuation)).p(uo.o_2.a);
    }

    @Override
    public final Object p(Object result) {
        yo.a_2 suspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(result);
        return this.viewModel.repository.g();
    }

    @Override
    public final xo.d_2<uo.o_2> i(xo.d_2<?> continuation) {
        // A new instance is created per call, bound to the same view model.
        return (xo.d_2<uo.o_2>) (xo.d_2) new CfConcertsSourceSuspend(this.viewModel, (xo.d_2) continuation);
    }
}
