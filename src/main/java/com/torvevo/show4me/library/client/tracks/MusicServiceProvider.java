/*
 * Resolves a LibraryAnalyticsManager from Koin and serves as the initializer of the fragment's
 * musicService lazy. The lookup goes through the component's Koin instance and its root scope, so
 * it returns the root-scope definition, and it runs only on the lazy's first access, after which
 * the result is cached.
 */
package com.torvevo.show4me.library.client.tracks;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import library.events.LibraryAnalyticsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class MusicServiceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(LibraryAnalyticsManager.class), null, null);
    }

    public MusicServiceProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
