/*
 * Error handler for the library state change. It receives an ErrorData, logs its developer message
 * against the view model, then posts the error through the view model's errorMessage target.
 * create stores the error on a fresh instance. invoke does the same and runs that instance
 * immediately, returning Unit. The error travels through the errorInfo field, so invokeSuspend
 * must only run on an instance where that field has been set.
 */
package app.album2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.model.ViewExtensionsKt;
import app.feed3.ErrorData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.music.client.album.AlbumViewModel$changeAlbumStateInLibrary$1$3", f = "AlbumViewModel.kt", l = {}, m = "invokeSuspend")
public final class AlbumStateErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumViewModel $albumViewModel;
    public Object errorInfo;

    public AlbumStateErrorJob(AlbumViewModel albumViewModel, Continuation<? super AlbumStateErrorJob> continuation) {
        super(2, (Continuation) continuation);
        this.$albumViewModel = albumViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AlbumStateErrorJob albumStateErrorJob = new AlbumStateErrorJob(this.$albumViewModel, (Continuation) continuation);
        // The error must be stored here, because invokeSuspend reads it from the field rather than
        // from its argument.
        albumStateErrorJob.errorInfo = obj;
        return (Continuation<Unit>) (Continuation) albumStateErrorJob;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ErrorData errorData = (ErrorData) obj;
        Continuation continuation = (Continuation) obj2;
        AlbumStateErrorJob albumStateErrorJob = new AlbumStateErrorJob(this.$albumViewModel, continuation);
        albumStateErrorJob.errorInfo = errorData;
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, and invoke always returns Unit.
        albumStateErrorJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData it = (ErrorData) this.errorInfo;
        // The developer message is logged first. The user-facing error then goes out through
        // errorMessage.
        ViewExtensionsKt.logMessage(this.$albumViewModel, it.devMessage);
        this.$albumViewModel.postError(it, this.$albumViewModel.errorMessage);
        return Unit.INSTANCE;
    }
}
