package com.torvevo.show4me.common.client.firebase;

import android.content.ComponentCallbacks;

import app.functions2.Function0;

import injection.KoinResolver;

import qualifier.Qualifier;

import runtime.Lambda;
import runtime.Reflection;

import app.strings.StringProvider;

/**
 * Resolves StringProvider from the Koin root scope without a qualifier. The qualifier and
 * parameters arguments are ignored.
 */
public final class StringResourceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public StringResourceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return KoinResolver.getKoin(callbacks).rootScope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null);
    }
}
