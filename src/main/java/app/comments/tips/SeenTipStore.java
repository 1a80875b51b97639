/*
 * Loads the string set stored under "keyUsersSeenTip" in the "commentsSharedPref" preferences,
 * lazily. The preferences open on first need and the set is read once; every getSeenUserTips call
 * then returns that same mutable copy.
 */
package app.comments.tips;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

public final class SeenTipStore {

    public final Lazy prefsLazy;
    public final Lazy seenTipsLazy;

    public SeenTipStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 opens the preferences file as private to the app; this lazy uses Kotlin's default
        // synchronized mode.
        prefsLazy = LazyKt.lazy(
                () -> context.getSharedPreferences("commentsSharedPref",
                        0)
        );

        // NONE mode does no locking, so the first getSeenUserTips call must not race across
        // threads.
        seenTipsLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                () -> {
                    Object prefs = prefsLazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(prefs, "<get-preferences>(...)");
                    Set<String> seenTips =
                            ((SharedPreferences) prefs)
                                    .getStringSet("keyUsersSeenTip",
                                            new LinkedHashSet<>());
                    Set<String> mutableSeenTips = null;
                    if (seenTips != null) {
                        // toMutableSet copies the stored set, and this class writes nothing back,
                        // so edits to the returned set do not reach the preferences.
                        mutableSeenTips = CollectionsKt.toMutableSet(seenTips);
                    }

                    return mutableSeenTips == null ?
                            new LinkedHashSet<>() : mutableSeenTips;
                }
        );
    }

    @SuppressWarnings("unchecked")
    public Set<String> getSeenUserTips() {
        return (Set<String>) seenTipsLazy.getValue();
    }
}
