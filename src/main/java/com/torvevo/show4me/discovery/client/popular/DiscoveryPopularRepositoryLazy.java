package com.torvevo.show4me.discovery.client.popular;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.DiscoveryPopularRepository;

/**
 * Resolves DiscoveryPopularRepository on invoke. The qualifier and function arguments are not
 * kept, so the lookup always passes null for both.
 */
public final class DiscoveryPopularRepositoryLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public DiscoveryPopularRepositoryLazy(ComponentCallbacks componentCallbacks, zq.a_2 qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return mq.e_2.a(this.callbacks).b.b(Reflection.getOrCreateKotlinClass(DiscoveryPopularRepository.class), null, null);
    }
}
