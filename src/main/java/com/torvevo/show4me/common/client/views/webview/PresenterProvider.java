/*
 * A Kotlin zero-argument function that looks up the NetworkMonitor in the Koin root scope, reached
 * through the given ComponentCallbacks. LazyKt.lazy calls invoke once and caches the result.
 */
package com.torvevo.show4me.common.client.views.webview;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import network.NetworkMonitor;

public final class PresenterProvider extends Lambda implements Function0 {

    public final ComponentCallbacks componentCallbacks;

    public PresenterProvider(
            ComponentCallbacks callbacks,
            Qualifier qualifier,
            Function0 parameters
    ) {
        // Arity 0 matches Function0; the qualifier and parameters arguments are not kept, and the
        // lookup passes null for both.
        super(0);
        this.componentCallbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(
                Reflection.getOrCreateKotlinClass(NetworkMonitor.class),
                (Qualifier) null,
                (Function0) null
        );
    }
}
