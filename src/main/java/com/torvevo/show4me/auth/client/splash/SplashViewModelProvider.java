/*
 * Function0 that Koin's view-model lookup calls to fetch the SplashViewModel through the stored
 * lifecycle owner, passing no qualifier and no parameters, so the default SplashViewModel
 * definition is resolved for that owner.
 */
package com.torvevo.show4me.auth.client.splash;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class SplashViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner lifecycleHost;

    @Override
    public final Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.lifecycleHost, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, null);
    }

    public SplashViewModelProvider(
            LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 function0
    ) {
        super(0);
        this.lifecycleHost = owner;
    }
}
