package app.albums;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.library.client.albums.AlbumsViewModel;

import app.functions2.p_2;

import app.feed3.ErrorData;

import uo.o_2;

import v8.t2_2;

import zo.h_2;

/**
 * Error step for playing an album: it shows the error when one is present, then always clears the
 * category id.
 */
@zo.e_2(c = "com.torvevo.show4me.library.client.albums.AlbumsViewModel$playAlbum$4", f = "AlbumsViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumErrorCoroutine extends h_2 implements p_2 {
    public Object result;
    public final AlbumsViewModel viewModel;

    public PlayAlbumErrorCoroutine(AlbumsViewModel albumsViewModel, xo.d_2<? super PlayAlbumErrorCoroutine> continuation) {
        super(2, (xo.d_2) continuation);
        this.viewModel = albumsViewModel;
    }

    @Override
    public final xo.d_2<o_2> h(Object obj, xo.d_2<?> continuation) {
        PlayAlbumErrorCoroutine playAlbumErrorCoroutine = new PlayAlbumErrorCoroutine(this.viewModel, (xo.d_2) continuation);
        playAlbumErrorCoroutine.result = obj;
        return (xo.d_2<o_2>) (xo.d_2) playAlbumErrorCoroutine;
    }

    @Override
    public Object l(Object errorData, Object continuation) {
        PlayAlbumErrorCoroutine playAlbumErrorCoroutine = new PlayAlbumErrorCoroutine(this.viewModel, (xo.d_2) continuation);
        playAlbumErrorCoroutine.result = (ErrorData) errorData;
        o_2 unit = o_2.a;
        playAlbumErrorCoroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        yo.a_2 coroutineSingletons = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        ErrorData errorData = (ErrorData) result;
        // A null error skips the message but still reaches the reset below.
        if (errorData != null) {
            BaseViewModel.showError$default(this.viewModel, errorData, null, 2, null);
        }
        // Offering null resets the category id after every call, with or without an error.
        this.viewModel.categoryIdFlow.offer(null);
        return o_2.a;
    }
}
