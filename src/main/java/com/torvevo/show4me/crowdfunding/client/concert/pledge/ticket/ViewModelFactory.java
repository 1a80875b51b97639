/*
 * Serves as the lazy initializer for the ticket view model: invoke asks Koin for a
 * TicketViewerViewModel bound to the owner, and the provider supplies the constructor parameters.
 */
package com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket;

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
        // No qualifier is passed, so Koin uses the unnamed definition.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(TicketViewerViewModel.class),
                null, this.provider);
    }
}
