/*
 * Creates or retrieves the TracksViewModel for a lifecycle owner through Koin, serving as the
 * initializer of the fragment's viewModel lazy. Koin keeps it in the owner's ViewModelStore, so
 * repeated calls for one fragment return the same instance, and the parameters function is passed
 * through unevaluated so the user id is read only when Koin builds the model.
 */
package com.torvevo.show4me.library.client.tracks;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwner;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        LifecycleOwner owner = this.owner;
        Function0 parameters = this.parameters;
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(TracksViewModel.class), null,
                parameters);
    }

    public ViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
