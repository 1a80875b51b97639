/*
 * A Function0 that, when invoked, looks up the MainViewModel through Koin for whichever lifecycle
 * owner it is given.
 */
package com.torvevo.show4me.interaction.client;

import androidx.lifecycle.LifecycleOwner;

import com.torvevo.show4me.main.client.MainViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class MainViewModelResolver extends Lambda implements Function0 {

    public final LifecycleOwner host;

    @Override
    public final Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(host, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, null);
    }

    /**
     * Passing the activity instead of the fragment returns the activity-scoped instance. The
     * qualifier and parameters arguments are ignored.
     */
    public MainViewModelResolver(LifecycleOwner host, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.host = host;
    }
}
