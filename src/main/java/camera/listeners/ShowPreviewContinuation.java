/*
 * Shows a bitmap in the camera screen's image preview as a coroutine body. It sets displayRotation
 * back to idle 0, and unless the fragment is paused it shows page 1 with the bitmap set straight
 * onto the preview. Unlike CaptureVideoContinuation, it uses the in-memory bitmap rather than
 * loading a file path, and nothing in it suspends.
 */
package camera.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.media.CameraFragment;
import com.torvevo.show4me.common.client.views.WebImageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvevo.show4me.common.client.media.CameraFragment$takePicture$1$1$2", f = "CameraFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowPreviewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraFragment fragment;
    public final Bitmap bitmap;

    public ShowPreviewContinuation(CameraFragment fragment, Bitmap bitmap, Continuation<? super ShowPreviewContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowPreviewContinuation(fragment, bitmap, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Discards the first argument, wraps the given continuation in a new instance and runs the
        // body at once.
        ShowPreviewContinuation continuation = new ShowPreviewContinuation(fragment, bitmap, (Continuation) obj2);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state is reset before the pause check, so the shutter accepts presses again even
        // when the preview is skipped.
        fragment.displayRotation = 0;
        if (!fragment.isPaused) {
            fragment.showPage(1);
            View webImageView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraImagePreviewWi);
            ((WebImageView) webImageView).setImageBitmap(bitmap);
        }
        return Unit.INSTANCE;
    }
}
