/*
 * Exposes getSuggestedTracks from the view model's repository as a suspend block with a
 * continuation as its single argument. A call to d builds a new instance through i and runs p. p
 * rethrows a failed resume result and otherwise returns the getSuggestedTracks result directly to
 * the caller.
 */
package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCfConcerts$4", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class CfConcertsSourceSuspend extends zo.h_2 implements ep.l_2<Object, Object> {
    public final DiscoveryPopularViewModel viewModel;

    public CfConcertsSourceSuspend(DiscoveryPopularViewModel discoveryPopularViewModel, kotlin.coroutines.Continuation<? super CfConcertsSourceSuspend> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryPopularViewModel;
    }

    @Override
    public Object d(Object continuation) {
        return ((CfConcertsSourceSuspend) (kotlin.coroutines.Continuation) i((kotlin.coroutines.Continuation) continuation)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Nothing is cached here; each run of the block calls the repository again.
        return this.viewModel.repository.getSuggestedTracks();
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> i(kotlin.coroutines.Continuation<?> continuation) {
        // The fresh instance shares only the view model with the one i is called on.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CfConcertsSourceSuspend(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }
}
