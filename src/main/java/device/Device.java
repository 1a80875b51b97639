package device;

import android.os.Build;

/** The running device's API level, as YouTubeActivity reads it. */
public final class Device {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Device() {
    }
}
