package com.torvevo.show4me.discovery.client.search.all;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * Gets SybeVoViewModel for the owner by its Kotlin class. The qualifier and parameters
 * are ignored, and null is passed instead.
 */
public final class ViewModelLazy extends Lambda implements Function0 {
    public final androidx.lifecycle.LifecycleOwner owner;

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(SybeVoViewModel.class), null, null);
    }

    public ViewModelLazy(androidx.lifecycle.LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
