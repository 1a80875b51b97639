/*
 * Suspend block run once a track has been removed from the library; it offers a new track list to
 * the view model's channel and posts an INFO message with the removed text. How the list is built
 * depends on collectionId: at zero the track is filtered out, and at any other value the list
 * comes from toggleTrackSelection. Like the add block, it never suspends, create copies the view
 * model and track into a fresh instance, and invoke runs it at once.
 */
package app.tracks;

import com.torvevo.show4me.library.client.tracks.TracksViewModel;

import app.feed3.Message2;
import app.feed3.Track;

import app.library.TrackListMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.torvevo.show4me.library.client.tracks.TracksViewModel$removeTrackFromLibrary$2", f = "TracksViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackFromLibraryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TracksViewModel viewModel;
    public final Track track;

    public RemoveTrackFromLibraryCoroutine(TracksViewModel tracksViewModel, Track track2, Continuation<? super RemoveTrackFromLibraryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = tracksViewModel;
        this.track = track2;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveTrackFromLibraryCoroutine(this.viewModel, this.track, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveTrackFromLibraryCoroutine) (Continuation) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before the list is rebuilt.
        ResultKt.throwOnFailure(obj);
        TracksViewModel tracksViewModel = this.viewModel;
        if (tracksViewModel.collectionId == 0) {
            // Outside a collection the removed track is dropped from the list
            TrackListMapper mapper = tracksViewModel.mapper;
            int trackId = this.track.id;
            Iterable tracks = tracksViewModel.tracks;
            // The mapper is only checked for null here; the filtering below is done inline without
            // calling it.
            Objects.requireNonNull(mapper);
            // The current track list must not be null, or this throws.
            Intrinsics.checkNotNullParameter(tracks, "tracks");
            // A new list is built rather than editing tracks, and order is kept; e.g. ids [4, 7,
            // 9] with 7 removed gives [4, 9], while an id not in the list gives a copy of all
            // tracks.
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            for (Object item : tracks) {
                if (((Track) item).id != trackId) {
                    arrayList.add(item);
                }
            }
        } else {
            // Inside a collection the track stays in the list.
            list = tracksViewModel.mapper.toggleTrackSelection(this.track.id, tracksViewModel.tracks);
        }
        // Both branches end up in this single offer, which returns false and drops the list if the
        // channel cannot take it.
        this.viewModel.tracksChannel.offer(list);
        TracksViewModel tracksViewModel2 = this.viewModel;
        tracksViewModel2.errorMessage.postValue(new Message2(tracksViewModel2.stringProvider.getRemovedText(), Message2.MessageType.INFO));
        return Unit.INSTANCE;
    }
}
