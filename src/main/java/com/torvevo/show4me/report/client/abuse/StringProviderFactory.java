/*
 * Resolves the app's StringProvider from Koin's root scope for the given component, serving as the
 * initializer of the fragment's lazy string provider.
 */
package com.torvevo.show4me.report.client.abuse;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.strings.StringProvider;

public final class StringProviderFactory extends Lambda implements Function0 {
    public final ComponentCallbacks component;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.component).getRootScope().get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null);

    }

    /**
     * The qualifier and parameter arguments are not kept, so the lookup always uses no qualifier
     * and no parameters.
     */
    public StringProviderFactory(ComponentCallbacks component, Qualifier qualifier, Function0 parameter) {
        super(0);
        this.component = component;
    }


}
