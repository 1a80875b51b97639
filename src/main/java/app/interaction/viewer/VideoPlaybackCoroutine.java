/*
 * Suspend block that waits 3000 ms and then gives the activity's orientation back to the full
 * sensor. invokeSuspend is a two-step state machine. On the first entry it moves label to 1 and
 * starts the delay. When resumed after the delay it skips straight to the orientation call.
 */
package app.interaction.viewer;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.torvevo.show4me.interaction.client.viewer.VideoViewerFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Run after the full-screen button forced the orientation: once the rotation has had time to happen, the sensor
 * decides the orientation again, as while the video plays (onStart).
 */
public final class VideoPlaybackCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 3000 ms, the time allowed for the rotation before the sensor takes over.
     */
    static final long ROTATION_MS = 3000L;
    public final VideoViewerFragment fragment;
    /**
     * 0 before the delay, 1 after; it decides where invokeSuspend resumes.
     */
    public int label;

    public VideoPlaybackCoroutine(VideoViewerFragment fragment, Continuation<? super VideoPlaybackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh copy, so the label state is never shared between runs.
        return (Continuation<Unit>) (Continuation) new VideoPlaybackCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((VideoPlaybackCoroutine) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption, such as a cancelled delay, throws here, so the orientation is not
        // changed.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Returning the suspended marker hands control back; the coroutine re-enters with
            // label 1.
            if (DelayKt.delay(ROTATION_MS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        Activity activity = fragment.getActivity();
        // A fragment no longer attached has no activity, and then nothing is changed.
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
        return Unit.INSTANCE;
    }
}
