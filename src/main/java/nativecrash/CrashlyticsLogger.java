/*
 * Writes messages to the Android log under the FirebaseCrashlytics tag, each level method first
 * checking isLoggable.
 */
package nativecrash;

import android.util.Log;

public class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger("FirebaseCrashlytics");

    // The tag is not stored; every message is written under "FirebaseCrashlytics".
    public CrashlyticsLogger(String tag) {
    }

    /**
     * Levels 4 and above pass without asking Android, so warnings and errors are always written;
     * for verbose (2) and debug (3) the tag's configured level decides, e.g. logDebug checks 4 <=
     * 3, which is false, then Log.isLoggable(tag, 3).
     */
    public final boolean isLoggable(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logDebug(String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void logError(String message) {
        if (isLoggable(6)) {
            Log.e("FirebaseCrashlytics", message, null);
        }
    }

    public void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logWarning(String message) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, null);
        }
    }

    public void logWarningWithCause(String message, Throwable cause) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, cause);
        }
    }
}
