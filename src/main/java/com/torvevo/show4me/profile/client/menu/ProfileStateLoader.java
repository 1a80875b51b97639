package com.torvevo.show4me.profile.client.menu;

import android.content.ComponentCallbacks;

import di.KoinResolver;

import app.functions2.Function0;

import lambda.Lambda;
import lambda.Reflection;

import qualifier.Qualifier;

import state.ProfileState;

/**
 * Gets ProfileState from the root Koin scope of the given component. The qualifier and parameters
 * are ignored.
 */
public final class ProfileStateLoader extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return KoinResolver.getKoin(callbacks).rootScope.get(Reflection.classOf(ProfileState.class), null, null);
    }

    public ProfileStateLoader(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
