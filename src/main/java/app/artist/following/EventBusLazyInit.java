package app.artist.following;

import android.content.ComponentCallbacks;

import app.analytics4.ProfileAnalyticsManager;
import app.value.InjectionQualifier;

import di.KoinResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves ProfileAnalyticsManager from the Koin root scope on first use. The qualifier and
 * parameters arguments are not used.
 */
public final class EventBusLazyInit extends Lambda implements Function0<ProfileAnalyticsManager> {
    public final ComponentCallbacks $callbacks;

    public EventBusLazyInit(ComponentCallbacks componentCallbacks, InjectionQualifier qualifier, Function0 parameters) {
        super(0);
        this.$callbacks = componentCallbacks;
    }

    @Override
    public final ProfileAnalyticsManager invoke() {
        return (ProfileAnalyticsManager) KoinResolver.getKoin(this.$callbacks).rootScope
                .get(Reflection.getOrCreateKotlinClass(ProfileAnalyticsManager.class),
                        null, null);
    }
}
