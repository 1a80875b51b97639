package com.torvevo.show4me;

import android.content.ComponentCallbacks;

import app.functions2.Function0;
import qualifier.Qualifier;

import jvm.Lambda;
import jvm.Reflection;

import koinext.KoinResolver;

import tasks.StringCallback;

/**
 * Resolves StringCallback from Koin's root scope when invoked. The qualifier and parameters are
 * ignored, so the lookup always passes nulls.
 */
public final class LocaleSettingsLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return KoinResolver.getKoin(this.callbacks).rootScope.get(Reflection.getOrCreateKotlinClass(StringCallback.class), null, null);
    }

    public LocaleSettingsLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
