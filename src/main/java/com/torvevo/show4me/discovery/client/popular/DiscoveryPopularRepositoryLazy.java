package com.torvevo.show4me.discovery.client.popular;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import library.events.LibraryAnalyticsManager;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Resolves LibraryAnalyticsManager on invoke. The qualifier and function arguments are not
 * kept, so the lookup always passes null for both.
 */
public final class DiscoveryPopularRepositoryLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public DiscoveryPopularRepositoryLazy(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(LibraryAnalyticsManager.class), null, null);
    }
}
