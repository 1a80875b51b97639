/*
 * Resolves DiscoveryPopularViewModel for the given lifecycle owner through Koin on invoke; the
 * qualifier and function passed to the constructor are not kept, so the lookup passes null for
 * both.
 */
package com.torvevo.show4me.discovery.client.popular;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class DiscoveryPopularViewModelLazy extends Lambda implements Function0 {
    public final LifecycleOwner host;

    public DiscoveryPopularViewModelLazy(LifecycleOwner lifecycleHost, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.host = lifecycleHost;
    }

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.host, Reflection.getOrCreateKotlinClass(DiscoveryPopularViewModel.class), null, null);
    }
}
