package com.torvevo.show4me.discovery.client.popular;

import c1.p_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves DiscoveryPopularViewModel for host on invoke. The qualifier and function are dropped,
 * so null is always passed for both.
 */
public final class DiscoveryPopularViewModelLazy extends Lambda implements Function0 {
    public final p_2 host;

    public DiscoveryPopularViewModelLazy(p_2 lifecycleHost, zq.a_2 qualifier, Function0 function0) {
        super(0);
        this.host = lifecycleHost;
    }

    @Override
    public Object invoke() {
        return mq.e_2.b(this.host, Reflection.getOrCreateKotlinClass(DiscoveryPopularViewModel.class), null, null);
    }
}
