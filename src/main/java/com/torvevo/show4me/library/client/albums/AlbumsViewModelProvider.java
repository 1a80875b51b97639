/*
 * A lazy supplier that fetches AlbumsViewModel from Koin for a given lifecycle owner, passing a
 * parameters function that Koin calls when it builds the instance.
 */
package com.torvevo.show4me.library.client.albums;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class AlbumsViewModelProvider extends Lambda implements Function0 {
    public final /* synthetic */ LifecycleOwner owner;
    public final /* synthetic */ Function0 parameters;

    public AlbumsViewModelProvider(LifecycleOwner lifecycleHost, Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = lifecycleHost;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        // The qualifier is always null here. Koin returns the instance already held for this
        // owner, or creates one by calling parameters.
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(AlbumsViewModel.class), null, this.parameters);
    }
}
