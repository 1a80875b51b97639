/*
 * Wraps one call, getSongs on the view model's repository, as a suspend block whose only argument
 * is a continuation. d goes through i to create a fresh instance bound to that continuation and
 * runs p on it. p checks the incoming result and returns whatever getSongs returns, unchanged.
 */
package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCfAlbums$4", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class CfAlbumsRefreshSuspend extends zo.h_2 implements ep.l_2<Object, Object> {
    public final DiscoveryPopularViewModel viewModel;

    public CfAlbumsRefreshSuspend(DiscoveryPopularViewModel discoveryPopularViewModel, kotlin.coroutines.Continuation<? super CfAlbumsRefreshSuspend> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryPopularViewModel;
    }

    @Override
    public Object d(Object continuation) {
        return ((CfAlbumsRefreshSuspend) (kotlin.coroutines.Continuation) i((kotlin.coroutines.Continuation) continuation)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // d passes Unit, so this throws only if p is resumed with a failed result.
        ResultKt.throwOnFailure(result);
        return this.viewModel.repository.getSongs();
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> i(kotlin.coroutines.Continuation<?> continuation) {
        // A new instance per call ties each run to its own continuation instead of this one.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CfAlbumsRefreshSuspend(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }
}
