// Stand-in for the chat SDK's screen tracker (im.crisp.client internals, not served): holds the chat screen that was resumed
// last, weakly, until the chat lets go of it (Crisp.c()).
package im.crisp.client.playback.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class j_2 {
    private static final j_2 INSTANCE = new j_2();

    private WeakReference<Activity> shown = new WeakReference<>(null);

    private j_2() {
    }

    public static j_2 a() {
        return INSTANCE;
    }

    /** The chat screen now shown, or null when none is. */
    public void a(Activity activity) {
        shown = new WeakReference<>(activity);
    }

    /** The chat screen resumed last, or null. */
    public Activity b() {
        return shown.get();
    }
}
