/*
 * Resolves an AnalyticsTracker from Koin's root scope for the given component when invoked, and
 * serves as the initializer of a lazy field.
 */
package com.torvevo.show4me.discovery.client.search.all;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import analytics.AnalyticsTracker;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class TrackerLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    }

    /**
     * The qualifier and parameters are accepted but not stored. invoke passes null for both, so
     * lookup depends on the class alone.
     */
    public TrackerLazy(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
