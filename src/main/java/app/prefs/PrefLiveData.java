/*
 * Base for LiveData backed by one SharedPreferences key. Subclasses supply readValue; onActive
 * publishes the current value and starts listening, and onInactive stops listening.
 */
package app.prefs;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

public abstract class PrefLiveData<T> extends MutableLiveData<T> {
    public T defaultValue;
    public String key;
    /**
     * Kept in a field because SharedPreferences holds listeners only weakly, and the same instance
     * must reach both register and unregister.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;
    public SharedPreferences prefs;

    public abstract T readValue(String str, T t);

    public PrefLiveData(SharedPreferences sharedPreferences, String str, T t) {
        this.prefs = sharedPreferences;
        this.key = str;
        this.defaultValue = t;
        this.listener = new PrefChangeListener(this);
    }

    @Override
    public void onActive() {
        // Reading before registering gives new observers the stored value even if no change event
        // arrives.
        setValue(readValue(this.key, this.defaultValue));
        this.prefs.registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    public void onInactive() {
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
    }
}
