/*
 * Resolves the ProfileAnalyticsManager from the Koin root scope reached through the given
 * component. The fragment uses it as its eventBus lazy initializer.
 */
package app.artist.following;

import android.content.ComponentCallbacks;

import app.analytics4.ProfileAnalyticsManager;
import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EventBusLazyInit extends Lambda<ProfileAnalyticsManager> implements Function0<ProfileAnalyticsManager> {
    public final ComponentCallbacks $callbacks;

    public EventBusLazyInit(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$callbacks = componentCallbacks;
    }

    @Override
    public final ProfileAnalyticsManager invoke() {
        // The lookup is by Kotlin class, with a null qualifier and null parameters. Koin throws if
        // no such definition is registered.
        return (ProfileAnalyticsManager) ComponentCallbackExtKt.getKoin(this.$callbacks).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ProfileAnalyticsManager.class),
                        null, null);
    }
}
