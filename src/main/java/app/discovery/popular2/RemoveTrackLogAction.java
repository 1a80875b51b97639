package app.discovery.popular2;

import app.feed3.Message2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import v8.t2_2;

@zo.e_2(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$removeTrackFromLibrary$2", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackLogAction extends zo.h_2 implements ep.p_2 {
    public final DiscoveryPopularViewModel viewModel;

    public RemoveTrackLogAction(DiscoveryPopularViewModel discoveryPopularViewModel, xo.d_2<? super RemoveTrackLogAction> continuation) {
        super(2, (xo.d_2) continuation);
        this.viewModel = discoveryPopularViewModel;
    }

    @Override
    public Object l(Object unit, Object continuation) {
        return ((RemoveTrackLogAction) (xo.d_2) h((uo.o_2) unit, (xo.d_2) continuation)).p(uo.o_2.a);
    }

    @Override
    public final Object p(Object result) {
        yo.a_2 suspended = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(result);
        this.viewModel.errorMessage.i(new Message2(this.viewModel.stringProvider.r(), Message2.MessageType.INFO));
        return uo.o_2.a;
    }

    @Override
    public final xo.d_2<uo.o_2> h(Object obj, xo.d_2<?> continuation) {
        // A fresh instance per call keeps continuation state separate.
        return (xo.d_2<uo.o_2>) (xo.d_2) new RemoveTrackLogAction(this.viewModel, (xo.d_2) continuation);
    }
}
