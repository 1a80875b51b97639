package app.album2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.feed3.ErrorData;

import app.model.ViewExtensionsKt;

import app.functions2.p_2;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import yo.a_2;

import zo.e_2;
import zo.h_2;

/**
 * Handles a failed repost. It logs the error's devMessage, then posts the error through the view
 * model.
 */
@e_2(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$repostAlbum$3", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostAlbumUpdateCoroutine extends h_2 implements p_2 {

    public Object result;

    public final AlbumViewModel viewModel;

    public RepostAlbumUpdateCoroutine(AlbumViewModel albumViewModel, d_2<? super RepostAlbumUpdateCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = albumViewModel;
    }

    // Direct call path: runs the body at once on a fresh instance holding the error.
    @Override
    public Object l(Object obj, Object obj2) {
        ErrorData errorData = (ErrorData) obj;
        RepostAlbumUpdateCoroutine coroutine = new RepostAlbumUpdateCoroutine(this.viewModel, (d_2) obj2);
        coroutine.result = errorData;
        o_2 unit = o_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final d_2<o_2> h(Object obj, d_2<?> continuation) {
        RepostAlbumUpdateCoroutine coroutine = new RepostAlbumUpdateCoroutine(this.viewModel, (d_2) continuation);
        coroutine.result = obj;
        return (d_2<o_2>) (d_2) coroutine;
    }

    @Override
    public final Object p(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);

        // result must be a non-null ErrorData set by h() or l(). Mask 2 below defaults postError's
        // second parameter.
        ErrorData error = (ErrorData) this.result;
        ViewExtensionsKt.logMessage(this.viewModel, error.devMessage);
        BaseViewModel.postError$default(this.viewModel, error, null, 2, null);
        return o_2.a;
    }
}
