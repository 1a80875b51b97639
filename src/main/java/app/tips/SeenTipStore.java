/*
 * Keeps a mutable in-memory set of strings loaded from the keyUsersSeenTip entry in shared
 * preferences. Both the preferences and the set are lazy, so nothing is read until getSeenUsers is
 * first called. Later calls return that same set, and this class does not write it back.
 */
package app.tips;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class SeenTipStore {

    public final Lazy preferences;
    public final Lazy seenUsers;

    public SeenTipStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = LazyKt.lazy(new PreferencesProvider(context));
        // Loads the stored set of users who have already seen the tip
        final class SeenTipsLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Object value = SeenTipStore.this.preferences.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-preferences>(...)");
                // The empty LinkedHashSet default covers a missing key.
                Set<String> stringSet = ((SharedPreferences) value)
                        .getStringSet("keyUsersSeenTip", new LinkedHashSet<>());
                Set set;
                if (stringSet == null) {
                    set = null;
                } else {
                    // Copied, so that edits through getSeenUsers do not modify the set instance
                    // that SharedPreferences returned.
                    set = CollectionsKt.toMutableSet(stringSet);
                }
                // If getStringSet returns null, a new empty set is used, so getSeenUsers never
                // returns null.
                return set == null ? new LinkedHashSet<>() : set;
            }

            public SeenTipsLoader() {
                super(0);
            }
        }
        // NONE mode takes no lock, so concurrent first access may run the loader more than once.
        // The preferences use the default synchronized lazy.
        seenUsers = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SeenTipsLoader());
    }

    public final Set<String> getSeenUsers() {
        return (Set) seenUsers.getValue();
    }
}
