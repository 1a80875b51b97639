/*
 * Exposes a string preference as LiveData. readValue requires a non-null default and replaces a
 * null result from getString, so observers never receive null from it.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class StringPref extends PrefLiveData<String> {
    public StringPref(SharedPreferences sharedPreferences, String str, String str2) {
        super(sharedPreferences, str, str2);
    }

    @Override
    public String readValue(String key, String str) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(str, "defValue");
        String string = prefs.getString(key, str);
        return string == null ? "" : string;
    }
}
