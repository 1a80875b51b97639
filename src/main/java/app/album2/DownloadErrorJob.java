/*
 * Error handler for the album download step. It takes an ErrorData and posts it through the view
 * model's errorMessage target, without logging it. create stores the error on a new instance for a
 * later invokeSuspend. invoke also builds an instance but posts the error itself instead of
 * calling invokeSuspend, so both entry points reach the same postError call.
 */
package app.album2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.feed3.ErrorData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$getAlbumDownloadUrl$1$3", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumViewModel $albumViewModel;
    public Object errorInfo;

    public DownloadErrorJob(AlbumViewModel albumViewModel, Continuation<? super DownloadErrorJob> continuation) {
        super(2, (Continuation) continuation);
        this.$albumViewModel = albumViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DownloadErrorJob downloadErrorJob = new DownloadErrorJob(this.$albumViewModel, (Continuation) continuation);
        downloadErrorJob.errorInfo = obj;
        return (Continuation<Unit>) (Continuation) downloadErrorJob;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ErrorData errorData = (ErrorData) obj;
        Continuation continuation = (Continuation) obj2;
        AlbumViewModel albumViewModel = this.$albumViewModel;
        DownloadErrorJob downloadErrorJob = new DownloadErrorJob(albumViewModel, continuation);
        // The field is set so that the postError call below reads the same error back from the new
        // instance.
        downloadErrorJob.errorInfo = errorData;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value here is Unit, not a failure, so this check does not throw.
        ResultKt.throwOnFailure(unit);
        albumViewModel.postError((ErrorData) downloadErrorJob.errorInfo, albumViewModel.errorMessage);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ErrorData it = (ErrorData) this.errorInfo;
        // Unlike the library state error handler, no developer message is logged here.
        this.$albumViewModel.postError(it, this.$albumViewModel.errorMessage);
        return Unit.INSTANCE;
    }
}
