/*
 * Builds a ProConcertsViewModel through Koin's getViewModel for the stored lifecycle owner, with
 * no qualifier. The stored parameters function lets Koin pass constructor arguments, here the user
 * id.
 */
package com.torvevo.show4me.profile.client.pro.concerts;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import org.koin.core.qualifier.Qualifier;

public final class ProConcertsFragment$ViewModelLoader extends Lambda implements Function0 {
    public final LifecycleOwner host;
    public final Function0 provider;

    public ProConcertsFragment$ViewModelLoader(LifecycleOwner lifecycleHost, Qualifier qualifier, Function0 function0) {
        super(0);
        this.host = lifecycleHost;
        this.provider = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The instance is tied to the owner's view model store, so later invokes for the same
        // owner return the same view model.
        return LifecycleOwnerExtKt.getViewModel(this.host, Reflection.getOrCreateKotlinClass(ProConcertsViewModel.class), null, this.provider);
    }
}
