/*
 * Runs after a track has been removed from the library. It posts an INFO message with the string
 * provider's removed text to errorMessage, which ChartsObserver shows in the bottom info style.
 * Unlike the add step, it posts nothing to errorMessage2, so no analytics event is logged for
 * removals.
 */
package app.discovery.charts;

import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.feed3.Message2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel$removeTrackFromLibrary$2", f = "DiscoveryDetailsChartsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackFromLibraryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscoveryDetailsChartsViewModel model;

    public RemoveTrackFromLibraryCoroutine(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Continuation<? super RemoveTrackFromLibraryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = discoveryDetailsChartsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveTrackFromLibraryCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only the continuation is kept; the request result in the first argument is ignored.
        return new RemoveTrackFromLibraryCoroutine(this.model, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the removed message only appears on a normal
        // resume.
        ResultKt.throwOnFailure(obj);
        this.model.errorMessage.postValue(new Message2(this.model.stringProvider.getRemovedText(), Message2.MessageType.INFO));
        return Unit.INSTANCE;
    }
}
