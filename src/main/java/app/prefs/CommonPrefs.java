/*
 * Wraps the app-wide SharedPreferences file, opened lazily by PrefsInitializer on first use, and
 * offers string reads with a fallback and asynchronous string writes.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommonPrefs {
    /**
     * This is the default Kotlin lazy, which synchronizes, so the file is opened once even if
     * first accessed from several threads.
     */
    public final Lazy preferences;

    public CommonPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = LazyKt.lazy(new PrefsInitializer(context));
    }

    public final SharedPreferences getPreferences() {
        Object value = this.preferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-preferences>(...)");
        return (SharedPreferences) value;
    }

    public final String getStringOrDefault(String key, String str) {
        String string = getPreferences().getString(key, str);
        // The null check returns the same default that getString was given, so the result is null
        // only when str itself is null.
        return string != null ? string : str;
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor edit = getPreferences().edit();
        Intrinsics.checkNotNull(edit, "editor");
        edit.putString(key, value);
        // apply updates memory at once and writes to disk in the background, so a write failure is
        // not reported to the caller.
        edit.apply();
    }
}
