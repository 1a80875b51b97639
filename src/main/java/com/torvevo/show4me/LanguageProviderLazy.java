/*
 * Koin lazy initializer that, when invoked, looks up a ProfileState in the Koin root scope reached
 * through the given component callbacks and returns it. Only the callbacks are kept, and the
 * lookup always passes no qualifier and no parameters.
 */
package com.torvevo.show4me;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import state.ProfileState;

public final class LanguageProviderLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(ProfileState.class), null, null);
    }

    public LanguageProviderLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
