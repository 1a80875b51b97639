/*
 * Coroutine step that applies the AutoPost returned by a repost to the album screen's state. It
 * merges the post into the view model's stored auto-post, or stores it as-is when none is held. It
 * then rebuilds the album model from the post and the repository's album count, and pushes the
 * updated album to the album channel when there is one. Last, it posts an informational message
 * whose text depends on whether the post is now reposted.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.feed3.AutoPost;
import app.feed3.Message2;

import androidx.lifecycle.MutableLiveData;

import app.functions2.p_2;

import playlist.AlbumModel;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$repostAlbum$2", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostAlbumResultCoroutine extends h_2 implements p_2<Object, Object, Object> {
    // Holds the AutoPost given at creation; the body casts it, so a value of any other type fails
    // with ClassCastException.
    public Object result;
    public final AlbumViewModel viewModel;

    @Override
    public Object l(Object obj, Object obj2) {
        AutoPost autoPost = (AutoPost) obj;
        RepostAlbumResultCoroutine coroutine = new RepostAlbumResultCoroutine(this.viewModel, (Continuation) obj2);
        coroutine.result = autoPost;
        Unit unit = Unit.INSTANCE;
        // Runs the body on the new instance straight away, so every state update and message
        // happens before Unit is returned.
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
        RepostAlbumResultCoroutine coroutine = new RepostAlbumResultCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.result = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object p(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure value is rethrown here, leaving the auto-post state, the album and the
        // messages untouched.
        ResultKt.throwOnFailure(obj);
        AutoPost autoPost = (AutoPost) this.result;
        AlbumViewModel albumViewModel = this.viewModel;
        AutoPost current = albumViewModel.getAutoPostState();
        // With a stored state, mergeAutoPost combines it with the new post; with none, the
        // incoming post becomes the state directly.
        albumViewModel.setAutoPostState(current == null ? autoPost : albumViewModel.mapper.mergeAutoPost(current, autoPost));
        AlbumViewModel albumViewModel2 = this.viewModel;
        // The album field is reassigned from applyAutoPost whatever its current value, and the
        // repository count is read at this moment.
        albumViewModel2.album = albumViewModel2.mapper.applyAutoPost(albumViewModel2.album,
                albumViewModel2.repository.getAlbumCount(), autoPost);
        AlbumViewModel albumViewModel3 = this.viewModel;
        AlbumModel album = albumViewModel3.album;
        if (album != null) {
            // offer does not suspend; when the channel cannot take the album, the value is dropped
            // and the false result is ignored.
            albumViewModel3.albumChannel.offer(album);
        }
        MutableLiveData messages;
        Message2 message;
        // isReposted true selects the reposted text and false the repost-deleted text; both are
        // posted as INFO on errorMessage, so that live data carries notices as well as errors.
        if (autoPost.isReposted) {
            AlbumViewModel albumViewModel4 = this.viewModel;
            messages = albumViewModel4.errorMessage;
            message = new Message2(albumViewModel4.stringProvider.getRepostedText(), Message2.MessageType.INFO);
        } else {
            AlbumViewModel albumViewModel5 = this.viewModel;
            messages = albumViewModel5.errorMessage;
            message = new Message2(albumViewModel5.stringProvider.getRepostDeletedText(), Message2.MessageType.INFO);
        }
        // postValue hands the message to the main thread, so this step may run off the main
        // thread.
        messages.postValue(message);
        return Unit.INSTANCE;
    }

    public RepostAlbumResultCoroutine(AlbumViewModel albumViewModel, Continuation<? super RepostAlbumResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = albumViewModel;
    }
}
