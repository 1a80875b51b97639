/*
 * When invoked, resolves the AlraLioViewModel through Koin for the given lifecycle owner; it backs
 * a lazy property.
 */
package com.torvevo.show4me.alralio.client.home;

import androidx.lifecycle.LifecycleOwner;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class AlraLioFansFragment$ViewModelProducer extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(AlraLioViewModel.class), null, null);
    }

    /**
     * The qualifier and parameters are not stored, so invoke always passes null for both.
     */
    public AlraLioFansFragment$ViewModelProducer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
