/*
 * Acts as a no-argument Kotlin lambda that resolves a ChannelNotifier from Koin. Each invoke asks
 * the root scope of the component's Koin instance, using the stored qualifier. Wrapping it in a
 * Lazy means Koin is asked only when the value is first needed.
 */
package com.torvevo.show4me.common.client.firebase;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import notification.ChannelNotifier;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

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
        // The Kotlin class reference tells Koin which type to return, and the stored qualifier
        // picks the named definition.
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(ChannelNotifier.class), qualifier, null);
    }
}
