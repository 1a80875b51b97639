package app.albums;

import com.torvevo.show4me.library.client.albums.AlbumsViewModel;

import app.functions.LibraryRepository;

import app.functions2.l_2;

import uo.o_2;

import v8.t2_2;

import zo.h_2;

/**
 * Suspend body for playing an album; it never suspends. It loads the album with this id through
 * the repository's albums API and returns that result as is. Each invocation makes a fresh copy
 * carrying the same view model and album id.
 */
@zo.e_2(c = "com.torvevo.show4me.library.client.albums.AlbumsViewModel$playAlbum$2", f = "AlbumsViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumCoroutine2 extends h_2 implements l_2 {
    public final AlbumsViewModel viewModel;
    public final int albumId;

    public PlayAlbumCoroutine2(AlbumsViewModel albumsViewModel, int i, xo.d_2<? super PlayAlbumCoroutine2> continuation) {
        super(1, (xo.d_2) continuation);
        this.viewModel = albumsViewModel;
        this.albumId = i;
    }

    @Override
    public final xo.d_2<o_2> i(xo.d_2<?> continuation) {
        return (xo.d_2<o_2>) (xo.d_2) new PlayAlbumCoroutine2(this.viewModel, this.albumId, (xo.d_2) continuation);
    }

    @Override
    public Object d(Object continuation) {
        return new PlayAlbumCoroutine2(this.viewModel, this.albumId, (xo.d_2) continuation).p(o_2.a);
    }

    @Override
    public final Object p(Object obj) {
        yo.a_2 coroutineSingletons = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        LibraryRepository repository = this.viewModel.repository;
        int albumId = this.albumId;
        return repository.externalSource.client.getAlbumsApi().loadAlbum(albumId);
    }
}
