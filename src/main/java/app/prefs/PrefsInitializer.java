/*
 * Opens the preferences file named commonSharedPref in private mode (0). CommonPrefs runs it
 * through a lazy delegate, so the file is opened only on first access.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public final Context $context;

    public PrefsInitializer(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public SharedPreferences invoke() {
        return this.$context.getSharedPreferences("commonSharedPref", 0);
    }
}
