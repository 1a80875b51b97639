/*
 * Suspend body that handles a failed album play for the albums view model. It takes the error data
 * and, if there is any, posts it with the view model's stored error message; it then offers null
 * to the category id flow. It never suspends. Each entry point builds a fresh copy that carries
 * the same view model and puts the error into result before the body runs.
 */
package app.albums;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.library.client.albums.AlbumsViewModel;

import app.functions2.p_2;

import app.feed3.ErrorData;

import kotlin.Unit;

import kotlin.ResultKt;

import zo.h_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.library.client.albums.AlbumsViewModel$playAlbum$4", f = "AlbumsViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumErrorCoroutine extends h_2 implements p_2<Object, Object, Object> {
    // Carries the argument from the entry point into the body; it holds an ErrorData or null.
    public Object result;
    public final AlbumsViewModel viewModel;

    public PlayAlbumErrorCoroutine(AlbumsViewModel albumsViewModel, kotlin.coroutines.Continuation<? super PlayAlbumErrorCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = albumsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> h(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        PlayAlbumErrorCoroutine playAlbumErrorCoroutine = new PlayAlbumErrorCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        playAlbumErrorCoroutine.result = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) playAlbumErrorCoroutine;
    }

    @Override
    public Object l(Object errorData, Object continuation) {
        PlayAlbumErrorCoroutine playAlbumErrorCoroutine = new PlayAlbumErrorCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        playAlbumErrorCoroutine.result = (ErrorData) errorData;
        Unit unit = Unit.INSTANCE;
        // The value of the body is discarded; this entry point always returns Unit.
        playAlbumErrorCoroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) result;
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        // Null is offered here whether or not an error was given.
        this.viewModel.categoryIdFlow.offer(null);
        return Unit.INSTANCE;
    }
}
