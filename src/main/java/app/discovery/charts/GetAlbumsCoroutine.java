/*
 * One-argument suspend block whose value is whatever the repository's getTracks returns. It takes
 * nothing but its continuation. invokeSuspend runs straight through without suspending itself, so
 * any waiting happens inside getTracks.
 */
package app.discovery.charts;

import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel$getAlbums$1", f = "DiscoveryDetailsChartsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAlbumsCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final DiscoveryDetailsChartsViewModel model;

    public GetAlbumsCoroutine(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Continuation<? super GetAlbumsCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.model = discoveryDetailsChartsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetAlbumsCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        // Each call builds a new instance around the given continuation, so separate runs never
        // share state.
        return new GetAlbumsCoroutine(this.model, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the repository is called.
        ResultKt.throwOnFailure(obj);
        return this.model.repository.getTracks();
    }
}
