package app.albums;

import com.torvevo.show4me.library.client.albums.AlbumsViewModel;

import app.functions.LibraryRepository;

import app.functions2.l_2;

import kotlin.Unit;

import kotlin.ResultKt;

import zo.h_2;

/**
 * Suspend body for playing an album; it never suspends. It loads the album with this id through
 * the player's music repository and returns that result as is. Each invocation makes a fresh copy
 * carrying the same view model and album id.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.library.client.albums.AlbumsViewModel$playAlbum$2", f = "AlbumsViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumCoroutine2 extends h_2 implements l_2<Object, Object> {
    public final AlbumsViewModel viewModel;
    public final int albumId;

    public PlayAlbumCoroutine2(AlbumsViewModel albumsViewModel, int i, kotlin.coroutines.Continuation<? super PlayAlbumCoroutine2> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = albumsViewModel;
        this.albumId = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> i(kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new PlayAlbumCoroutine2(this.viewModel, this.albumId, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object d(Object continuation) {
        return new PlayAlbumCoroutine2(this.viewModel, this.albumId, (kotlin.coroutines.Continuation) continuation).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LibraryRepository repository = this.viewModel.repository;
        int albumId = this.albumId;
        return repository.externalSource.playerUpdates.invoke().getTracks(albumId);
    }
}
