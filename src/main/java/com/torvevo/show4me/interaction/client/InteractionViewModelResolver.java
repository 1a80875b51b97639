/*
 * A Function0 that, when invoked, looks up the InteractionViewModel through Koin for the stored
 * lifecycle owner.
 */
package com.torvevo.show4me.interaction.client;

import androidx.lifecycle.LifecycleOwner;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class InteractionViewModelResolver extends Lambda implements Function0 {

    public final LifecycleOwner host;

    @Override
    public final Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(host, Reflection.getOrCreateKotlinClass(InteractionViewModel.class), null, null);
    }

    /**
     * The qualifier and parameters arguments are ignored; invoke always passes null for both.
     */
    public InteractionViewModelResolver(LifecycleOwner host, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.host = host;
    }
}
