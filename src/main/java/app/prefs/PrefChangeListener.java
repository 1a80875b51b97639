/*
 * Forwards SharedPreferences change events to its PrefLiveData: it re-reads the stored value for
 * the observed key and publishes it with setValue. It is registered only while the live data has
 * active observers.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PrefLiveData this$0;

    public PrefChangeListener(PrefLiveData prefLiveData) {
        this.this$0 = prefLiveData;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PrefLiveData prefLiveData = this.this$0;
        Intrinsics.checkNotNullParameter(prefLiveData, "this$0");
        // Only react to changes of the key this live data observes
        if (Intrinsics.areEqual(prefLiveData.key, str)) {
            Intrinsics.checkNotNullExpressionValue(str, "key");
            // A removed key reads back as the default value.
            prefLiveData.setValue(prefLiveData.readValue(str, prefLiveData.defaultValue));
        }
    }
}
