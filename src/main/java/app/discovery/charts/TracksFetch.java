/*
 * Performs the fetch step of the tracks chart request as a suspend lambda whose single argument is
 * the continuation. invoke and invokeSuspend each finish by querying the repository of
 * DiscoveryDetailsChartsViewModel. invoke does not pass through invokeSuspend to get there. create
 * hands the coroutine machinery a new instance that shares the view model.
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
 * Fetch step of the tracks chart request. It needs only a continuation and passes back the value
 * of repository.getArtistSuggestions() as is.
 */
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel$getTracks$1", f = "DiscoveryDetailsChartsViewModel.kt", l = {}, m = "invokeSuspend")
public final class TracksFetch extends SuspendLambda implements Function1<Object, Object> {
    // Owner of the repository queried on every run; copies from create share it.
    public final /* synthetic */ DiscoveryDetailsChartsViewModel viewModel;

    public TracksFetch(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Continuation<? super TracksFetch> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = discoveryDetailsChartsViewModel;
    }

    @Override
    public Object invoke(Object value) {
        Continuation continuation = (Continuation) value;
        DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel = this.viewModel;
        new TracksFetch(discoveryDetailsChartsViewModel, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit carries no failure, so on this path the check never throws.
        ResultKt.throwOnFailure(unit);
        // The repository value is passed straight through without mapping or null checks.
        return discoveryDetailsChartsViewModel.repository.getArtistSuggestions();
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here, before any repository call.
        ResultKt.throwOnFailure(value);
        return this.viewModel.repository.getArtistSuggestions();
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TracksFetch(this.viewModel, (Continuation) continuation);
    }
}
