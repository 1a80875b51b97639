/*
 * A suspend lambda written out as a state machine. invoke makes a fresh copy through create and
 * starts it with invokeSuspend, which calls hackYouTubeFullscreenButton for the held activity.
 * label is set to 1 before that call. When the suspended call later resumes the body, label is no
 * longer 0, so it returns Unit instead of calling the function again.
 */
package app.player2;

import com.torvevo.show4me.common.client.media.youtube.YouTubeActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched by the player's full screen button once it has forced the orientation: runs
 * hackYouTubeFullscreenButton, which hands the rotation back to the sensor after its pause.
 */
public final class HackFullscreenButtonCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final YouTubeActivity activity;
    public int label;

    public HackFullscreenButtonCoroutine(YouTubeActivity activity, Continuation<? super HackFullscreenButtonCoroutine> continuation) {
        // Arity 2 matches invoke's CoroutineScope and Continuation arguments.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HackFullscreenButtonCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((HackFullscreenButtonCoroutine) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resume carrying a failure rethrows its exception here, before label is read.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // COROUTINE_SUSPENDED is passed up unchanged so the caller waits; a direct result
            // falls through to Unit.
            if (HackFullscreenButtonCoroutineKt.hackYouTubeFullscreenButton(activity, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
