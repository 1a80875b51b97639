/*
 * Runs after a track has been added to the library. It posts an INFO message with the
 * library-added text to the view model's errorMessage, and posts the added track's title to
 * errorMessage2. TrackToggleLambda passes it to performComplexRequest as the success step.
 * ChartsObserver in the fragment shows the message in the bottom info style and turns the title
 * into an analytics event.
 */
package app.discovery.charts;

import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.feed3.Message2;
import app.feed3.Track;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel$addTrackToLibrary$2", f = "DiscoveryDetailsChartsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTrackToLibraryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscoveryDetailsChartsViewModel model;
    // The track captured when the toggle was made. Its title, not the request result, is what gets
    // posted.
    public final Track track;

    public AddTrackToLibraryCoroutine(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Track track, Continuation<? super AddTrackToLibraryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = discoveryDetailsChartsViewModel;
        this.track = track;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddTrackToLibraryCoroutine(this.model, this.track, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument, the request result, is ignored. A fresh instance is built for each
        // call, so runs share no state.
        return new AddTrackToLibraryCoroutine(this.model, this.track, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure, so the success message is only posted
        // on a normal resume.
        ResultKt.throwOnFailure(obj);
        this.model.errorMessage.postValue(new Message2(this.model.stringProvider.getLibraryAddedText(), Message2.MessageType.INFO));
        this.model.errorMessage2.postValue(this.track.title);
        return Unit.INSTANCE;
    }
}
