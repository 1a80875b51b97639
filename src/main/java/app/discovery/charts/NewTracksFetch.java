/*
 * Runs the fetch step of the new-tracks chart request as a one-argument suspend lambda whose only
 * argument is the continuation. Both invoke and invokeSuspend end by querying the repository held
 * on DiscoveryDetailsChartsViewModel. invoke reaches the repository directly rather than routing
 * through invokeSuspend. create gives the coroutine machinery a fresh instance bound to the same
 * view model.
 */
package app.discovery.charts;

import kotlin.ResultKt;

import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Fetch step of the new-tracks chart request. It takes only a continuation and returns whatever
 * repository.getRecentTracks() returns, unchanged.
 */
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel$getNewTracks$1", f = "DiscoveryDetailsChartsViewModel.kt", l = {}, m = "invokeSuspend")
public final class NewTracksFetch extends SuspendLambda implements Function1<Object, Object> {
    // Supplies the repository; each instance from create keeps this same view model.
    public final /* synthetic */ DiscoveryDetailsChartsViewModel viewModel;

    public NewTracksFetch(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Continuation<? super NewTracksFetch> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = discoveryDetailsChartsViewModel;
    }

    @Override
    public Object invoke(Object value) {
        Continuation continuation = (Continuation) value;
        DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel = this.viewModel;
        new NewTracksFetch(discoveryDetailsChartsViewModel, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit never carries a failure, so this check cannot throw on the direct path.
        ResultKt.throwOnFailure(unit);
        // No mapping or null check is applied, so the caller sees exactly what the repository
        // produced.
        return discoveryDetailsChartsViewModel.repository.getRecentTracks();
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed value is rethrown before the repository is touched.
        ResultKt.throwOnFailure(value);
        return this.viewModel.repository.getRecentTracks();
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NewTracksFetch(this.viewModel, (Continuation) continuation);
    }
}
