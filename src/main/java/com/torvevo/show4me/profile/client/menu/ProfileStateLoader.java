/*
 * Supplies ProfileState from Koin's root scope, using the Koin instance reached through the given
 * ComponentCallbacks. Wrapping it in a lazy defers the lookup until first read.
 */
package com.torvevo.show4me.profile.client.menu;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import state.ProfileState;

public final class ProfileStateLoader extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // Null qualifier and parameters select the default binding with no injected arguments.
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(ProfileState.class), null, null);
    }

    public ProfileStateLoader(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
