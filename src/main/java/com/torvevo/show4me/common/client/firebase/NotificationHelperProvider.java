package com.torvevo.show4me.common.client.firebase;

import android.content.ComponentCallbacks;

import app.functions2.Function0;

import injection.KoinResolver;

import notification.ChannelNotifier;

import qualifier.Qualifier;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves ChannelNotifier from the Koin root scope using the given qualifier. The parameters
 * argument is ignored.
 */
public final class NotificationHelperProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;

    public NotificationHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        // Every invoke performs a new lookup. The Lazy wrapper keeps only the first result.
        return KoinResolver.getKoin(callbacks).rootScope.get(Reflection.getOrCreateKotlinClass(ChannelNotifier.class), qualifier, null);
    }
}
