/*
 * Resets the camera screen from recording to idle and shows the recorded file. As a coroutine
 * body, it sets displayRotation to 0, and unless the fragment is paused it switches to page 1,
 * loads the file at lastFilePath into the image preview and hides the countdown text. Nothing in
 * it suspends, so invokeSuspend completes in one call.
 */
package camera.listeners;

import android.view.View;

import app.image.ImageLoadHelper;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.media.CameraFragment;
import com.torvevo.show4me.common.client.views.TimerTextView;
import com.torvevo.show4me.common.client.views.WebImageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvevo.show4me.common.client.media.CameraFragment$captureVideo$1$1$1", f = "CameraFragment.kt", l = {}, m = "invokeSuspend")
public final class CaptureVideoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraFragment fragment;

    public CaptureVideoContinuation(CameraFragment fragment, Continuation<? super CaptureVideoContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CaptureVideoContinuation(fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Ignores the first argument and builds a fresh instance around the given continuation,
        // then runs the body directly and returns Unit whatever happens inside.
        CaptureVideoContinuation continuation = new CaptureVideoContinuation(fragment, (Continuation) obj2);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result, before any state changes.
        ResultKt.throwOnFailure(obj);
        // The reset happens even when paused, so the shutter works again after resuming.
        fragment.displayRotation = 0;
        if (!fragment.isPaused) {
            fragment.showPage(1);
            String lastFilePath = fragment.lastFilePath;
            // A null lastFilePath, as SaveBitmapContinuation leaves it, skips the preview load but
            // still hides the timer.
            if (lastFilePath != null) {
                View webImageView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraImagePreviewWi);
                WebImageView.loadImage((WebImageView) webImageView, lastFilePath, ImageLoadHelper.ImageSize.ORIGINAL, 0, 0, null, null, null, 124);
            }
            View timerView = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.cameraTimerTv);
            ((TimerTextView) timerView).setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
