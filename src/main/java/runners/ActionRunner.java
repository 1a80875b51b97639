package runners;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs an action on the main thread after delayMs; a call that comes while one is waiting is dropped, so a repeated
 * request (a page calling back twice) acts once.
 */
public final class ActionRunner {
    public static final long DEFAULT_DELAY = 300L;
    public final long delayMs;
    public final AtomicBoolean idle = new AtomicBoolean(true);
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Default-argument form: bit 0 of mask selects DEFAULT_DELAY in place of delayMs.
    public ActionRunner(long delayMs, int mask) {
        this.delayMs = (mask & 1) != 0 ? DEFAULT_DELAY : delayMs;
    }

    public final void run(final Function0<Unit> action) {
        if (idle.compareAndSet(true, false)) {
            handler.postDelayed(() -> {
                idle.set(true);
                action.invoke();
            }, delayMs);
        }
    }
}
