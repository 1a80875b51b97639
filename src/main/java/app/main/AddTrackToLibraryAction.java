/*
 * Runs the success branch of adding a track as a two-argument suspend lambda. It posts an INFO
 * Message2 with the library-added text to the model's errorMessage, then posts the captured
 * track's title to messageEvent. The first argument given to create or invoke is ignored; only the
 * model and track captured at construction are used. invokeSuspend finishes without suspending.
 */
package app.main;

import kotlin.coroutines.Continuation;
import app.feed3.Message2;
import app.feed3.Track;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.torvevo.show4me.main.client.MainViewModel;

@DebugMetadata(c = "com.torvevo.show4me.main.client.MainViewModel$addTrackToLibrary$2", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")

public final class AddTrackToLibraryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel model;
    public final Track track;

    @Override
    public final Object invokeSuspend(final Object obj) {
        MainViewModel mainViewModel = model;

        // The info message is posted before the title, so anything watching both sees the message
        // set first.
        mainViewModel.errorMessage.postValue(new Message2(mainViewModel.stringProvider.getLibraryAddedText(), Message2.MessageType.INFO));
        model.messageEvent.postValue(track.title);
        return Unit.INSTANCE;
    }

    public AddTrackToLibraryAction(MainViewModel mainViewModel, Track track, Continuation<? super AddTrackToLibraryAction> continuation) {
        super(2, (Continuation) continuation);
        this.model = mainViewModel;
        this.track = track;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured model and track into a new instance bound to the given continuation.
        return (Continuation) new AddTrackToLibraryAction(model, track, (Continuation) continuation);
    }


    @Override
    public Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance and runs it at once, returning Unit rather than a
        // suspension marker.
        AddTrackToLibraryAction action = new AddTrackToLibraryAction(model, track, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
