/*
 * Serves as the initializer for the fragment's lazy view model: on invoke it asks Koin for a
 * CfBririRexDetailsViewModel bound to the owner and hands over the provider, which supplies the
 * constructor parameters such as the concert id.
 */
package com.torvevo.show4me.crowdfunding.client.concert.pledge;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import org.koin.core.qualifier.Qualifier;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Function0 provider;

    public ViewModelFactory(LifecycleOwner owner, Qualifier params, Function0 provider) {
        super(0);
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        // A null qualifier picks the unnamed Koin definition.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(CfBririRexDetailsViewModel.class), null,
                this.provider);
    }
}
