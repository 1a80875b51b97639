/*
 * Suspend block run once a track has been added to the library. It offers an updated track list to
 * the view model's tracks channel, posts an INFO message built from the library-added text, and
 * posts the track title to messageEvents. It never suspends: create builds a fresh instance bound
 * to the same view model and track, and invoke runs it at once with Unit.
 */
package app.tracks;

import com.torvevo.show4me.library.client.tracks.TracksViewModel;

import app.feed3.Message2;
import app.feed3.Track;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.library.client.tracks.TracksViewModel$addTrackToLibrary$2", f = "TracksViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTrackToLibraryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TracksViewModel viewModel;
    public final Track track;

    public AddTrackToLibraryCoroutine(TracksViewModel tracksViewModel, Track track2, Continuation<? super AddTrackToLibraryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = tracksViewModel;
        this.track = track2;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddTrackToLibraryCoroutine(this.viewModel, this.track, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AddTrackToLibraryCoroutine) (Continuation) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure, before any channel or live data is
        // touched.
        ResultKt.throwOnFailure(obj);
        TracksViewModel tracksViewModel = this.viewModel;
        // offer does not suspend; if the channel cannot take the list right now it returns false
        // and the list is not delivered.
        tracksViewModel.tracksChannel.offer(tracksViewModel.mapper.toggleTrackSelection(this.track.id, tracksViewModel.tracks));
        TracksViewModel tracksViewModel2 = this.viewModel;
        // postValue hands the message over without requiring the main thread, and the INFO type
        // keeps it from being shown as an error.
        tracksViewModel2.errorMessage.postValue(new Message2(tracksViewModel2.stringProvider.getLibraryAddedText(), Message2.MessageType.INFO));
        // The title is posted last, after the list and the message.
        this.viewModel.messageEvents.postValue(this.track.title);
        return Unit.INSTANCE;
    }
}
