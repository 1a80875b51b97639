/*
 * Success handler for the library state change. It flips the isAlbumInPersonalList flag on the
 * view model's current album and then publishes the result. The updated album is offered to
 * albumChannel, and an info message chosen by the new flag is posted to errorMessage. A navigation
 * event fires only when the album ends up in the library. If the view model holds no album,
 * nothing is published. The argument passed in is not read, so the flag is inverted locally rather
 * than taken from a server reply.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.util.Objects;

import app.feed3.Message2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import playlist.AlbumMapper;
import playlist.AlbumModel;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$changeAlbumStateInLibrary$1$2", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class AlbumStateRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumViewModel $albumViewModel;

    public AlbumStateRefreshJob(AlbumViewModel albumViewModel, Continuation<? super AlbumStateRefreshJob> continuation) {
        super(2, (Continuation) continuation);
        this.$albumViewModel = albumViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlbumStateRefreshJob(this.$albumViewModel, (Continuation) continuation);
    }

    // The first argument is ignored; only the continuation is used to build the instance that
    // runs.
    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        AlbumStateRefreshJob albumStateRefreshJob = new AlbumStateRefreshJob(this.$albumViewModel, continuation);
        Unit unit = Unit.INSTANCE;
        albumStateRefreshJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        AlbumViewModel albumViewModel = this.$albumViewModel;
        AlbumMapper albumMapper = albumViewModel.mapper;
        AlbumModel album = albumViewModel.album;
        Objects.requireNonNull(albumMapper);
        // Flips the library flag on a copy of the current album.
        albumViewModel.album = album == null ? null
                : AlbumModel.copy$default(album, 0, 0, null, null, null, null, 0.0, null, null, 0, null, !album.isAlbumInPersonalList, false, false, false, false,
                false, false, false, null, 1046527);
        AlbumViewModel viewModel = this.$albumViewModel;
        // The album is read again after the copy, so the published model carries the new flag. For
        // example, a flag of false before this run becomes true, which selects the library added
        // text and fires the navigation event.
        AlbumModel it = viewModel.album;
        if (it != null) {
            // offer does not suspend, so this handler finishes without waiting for subscribers.
            viewModel.albumChannel.offer(it);
            String message = it.isAlbumInPersonalList ? viewModel.stringProvider.getLibraryAddedText() : viewModel.stringProvider.getRemovedText();
            viewModel.errorMessage.postValue(new Message2(message, Message2.MessageType.INFO));
            if (it.isAlbumInPersonalList) {
                viewModel.getNavigationEvent().postValue(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
