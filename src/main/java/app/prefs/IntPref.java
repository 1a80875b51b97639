/*
 * Exposes an int preference as LiveData. readValue unboxes the default, which cannot be null here
 * because the constructor always boxes a primitive.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class IntPref extends PrefLiveData<Integer> {
    public IntPref(SharedPreferences sharedPreferences, String str, int i) {
        super(sharedPreferences, str, Integer.valueOf(i));
    }

    @Override
    public Integer readValue(String key, Integer i) {
        int defaultValue = i.intValue();
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getInt(key, defaultValue);
    }
}
