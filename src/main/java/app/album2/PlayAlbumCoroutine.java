/*
 * Coroutine step that receives an ErrorData and passes it to the view model's postError together
 * with the errorMessage live data, then finishes with Unit. Two creation paths lead to the same
 * postError call. One builds an instance and posts at once. The other stores the argument in
 * result so that the body can post it when it runs.
 */
package app.album2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.feed3.ErrorData;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$playAlbum$5", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumCoroutine extends h_2 implements p_2<Object, Object, Object> {

    // Holds the ErrorData between creation of the instance and the step that posts it; it is null
    // until one of the creating methods sets it.
    public Object result;

    public final AlbumViewModel viewModel;

    @Override
    public Object l(Object obj, Object obj2) {
        ErrorData errorData = (ErrorData) obj;
        AlbumViewModel albumViewModel = this.viewModel;
        // The new instance only carries the error; the post below uses the local view model
        // directly, which gives the same effect as running the body on that instance.
        PlayAlbumCoroutine coroutine = new PlayAlbumCoroutine(albumViewModel, (Continuation) obj2);
        coroutine.result = errorData;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failure value, so this check always passes here.
        ResultKt.throwOnFailure(unit);
        albumViewModel.postError((ErrorData) coroutine.result, albumViewModel.errorMessage);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, in which case no error is posted.
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.result;
        this.viewModel.postError(errorData, this.viewModel.errorMessage);
        return Unit.INSTANCE;
    }

    public PlayAlbumCoroutine(AlbumViewModel albumViewModel, Continuation<? super PlayAlbumCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = albumViewModel;
    }

    @Override
    public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
        PlayAlbumCoroutine coroutine = new PlayAlbumCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.result = obj;
        // Returns the prepared instance without running it; the posting happens only when its body
        // is later run.
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
