/*
 * Coroutine step that handles a repost error. It logs the error's developer message against the
 * view model, then posts the ErrorData to the view model's errorMessage live data. Each instance
 * is created with the error stored in result, and is either run at once or returned to be run
 * later.
 */
package app.album2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.feed3.ErrorData;

import app.model.ViewExtensionsKt;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$repostAlbum$3", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostAlbumUpdateCoroutine extends h_2 implements p_2<Object, Object, Object> {

    // ErrorData to report; both creating methods set it right after construction.
    public Object result;

    public final AlbumViewModel viewModel;

    public RepostAlbumUpdateCoroutine(AlbumViewModel albumViewModel, Continuation<? super RepostAlbumUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = albumViewModel;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        ErrorData errorData = (ErrorData) obj;
        RepostAlbumUpdateCoroutine coroutine = new RepostAlbumUpdateCoroutine(this.viewModel, (Continuation) obj2);
        coroutine.result = errorData;
        Unit unit = Unit.INSTANCE;
        // Runs the body immediately, so logging and posting finish before Unit is returned.
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> h(Object obj, Continuation<?> continuation) {
        RepostAlbumUpdateCoroutine coroutine = new RepostAlbumUpdateCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.result = obj;
        // Returns the prepared instance without running it; nothing is logged until its body runs.
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object p(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure value is rethrown here, so nothing is logged or posted.
        ResultKt.throwOnFailure(obj);

        ErrorData error = (ErrorData) this.result;
        // Logging comes first, so the developer message is recorded even if posting to the UI then
        // throws.
        ViewExtensionsKt.logMessage(this.viewModel, error.devMessage);
        this.viewModel.postError(error, this.viewModel.errorMessage);
        return Unit.INSTANCE;
    }
}
