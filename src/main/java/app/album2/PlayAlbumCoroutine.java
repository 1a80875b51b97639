package app.album2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.feed3.ErrorData;

import app.functions2.p_2;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import yo.a_2;

import zo.e_2;
import zo.h_2;

/**
 * Posts an ErrorData, received as the first argument, through the view model's error handling.
 * result holds that error between h() and p().
 */
@e_2(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$playAlbum$5", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumCoroutine extends h_2 implements p_2 {

    public Object result;

    public final AlbumViewModel viewModel;

    // Direct call path: builds a fresh instance holding the error and posts it at once, without
    // calling p().
    @Override
    public Object l(Object obj, Object obj2) {
        ErrorData errorData = (ErrorData) obj;
        AlbumViewModel albumViewModel = this.viewModel;
        PlayAlbumCoroutine coroutine = new PlayAlbumCoroutine(albumViewModel, (d_2) obj2);
        coroutine.result = errorData;
        o_2 unit = o_2.a;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t2_2.x(unit);
        // Mask 2 defaults postError's second parameter, so the null passed is a placeholder.
        BaseViewModel.postError$default(albumViewModel, (ErrorData) coroutine.result, null, 2, null);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        ErrorData errorData = (ErrorData) this.result;
        BaseViewModel.postError$default(this.viewModel, errorData, null, 2, null);
        return o_2.a;
    }

    public PlayAlbumCoroutine(AlbumViewModel albumViewModel, d_2<? super PlayAlbumCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = albumViewModel;
    }

    @Override
    public final d_2<o_2> h(Object obj, d_2<?> continuation) {
        PlayAlbumCoroutine coroutine = new PlayAlbumCoroutine(this.viewModel, (d_2) continuation);
        coroutine.result = obj;
        return (d_2<o_2>) (d_2) coroutine;
    }
}
