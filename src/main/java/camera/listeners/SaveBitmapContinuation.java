/*
 * Saves a bitmap as a PNG and stores it as the fragment's current media item in cameraOptions,
 * then clears lastFilePath. recordingState is posted true before the write and false after it, so
 * an observer such as the ViewBinder from CameraClickListener can see the save in progress.
 * postValue delivers each value on the main thread.
 */
package camera.listeners;

import android.graphics.Bitmap;
import android.net.Uri;

import app.files.MediaFileFactory;

import com.torvevo.show4me.common.client.media.CameraFragment;

import gallery.MediaItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvevo.show4me.common.client.media.CameraFragment$takePicture$1$1$1", f = "CameraFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraFragment fragment;
    public final Bitmap bitmap;

    public SaveBitmapContinuation(CameraFragment fragment, Bitmap bitmap, Continuation<? super SaveBitmapContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveBitmapContinuation(fragment, bitmap, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SaveBitmapContinuation continuation = new SaveBitmapContinuation(fragment, bitmap, (Continuation) obj2);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        fragment.recordingState.postValue(true);
        MediaFileFactory mediaFileFactory = fragment.fileHelper;
        Bitmap result = bitmap;
        String path = mediaFileFactory.createMediaFilePath(1);
        Uri fromFile = null;
        // A null path skips the write, and an IOException is printed and swallowed. In both cases
        // fromFile stays null, so the MediaItem gets a null Uri and path but still carries the
        // bitmap's height and width.
        if (path != null) {
            try {
                File file = new File(path);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // PNG is lossless, so Android ignores the quality value 80 here.
                    result.compress(Bitmap.CompressFormat.PNG, 80, fos);
                } catch (Throwable th) {
                    // On a throw, the stream is closed before rethrowing, and any close failure is
                    // attached to th as suppressed. On success, closeFinally with null just closes
                    // the stream.
                    CloseableKt.closeFinally(fos, th);
                    throw th;
                }
                CloseableKt.closeFinally(fos, null);
                fromFile = Uri.fromFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        CameraFragment cameraFragment = fragment;
        cameraFragment.cameraOptions = new MediaItem(-1L, fromFile, fromFile == null ? null : fromFile.getPath(), "image/png", false, 0L, bitmap.getHeight(), bitmap.getWidth());
        fragment.lastFilePath = null;
        fragment.recordingState.postValue(false);
        return Unit.INSTANCE;
    }
}
