/*
 * Acts as a no-argument Kotlin lambda that returns the app's StringProvider from the Koin root
 * scope. It is resolved with no qualifier, and the service wraps it in a Lazy, so resolution
 * happens on the first string lookup.
 */
package com.torvevo.show4me.common.client.firebase;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.strings.StringProvider;

public final class StringResourceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public StringResourceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The class reference alone selects the definition, since both qualifier and parameters
        // are passed as null.
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null);
    }
}
