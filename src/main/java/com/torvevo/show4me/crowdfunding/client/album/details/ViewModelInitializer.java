/*
 * Creates the album details view model through Koin for the given lifecycle owner when the
 * fragment's lazy viewModel is first read.
 */
package com.torvevo.show4me.crowdfunding.client.album.details;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwner;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {
    /**
     * The qualifier and parameters are accepted but not stored; invoke passes null for both.
     */
    public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(CfAlbumDetailsViewModel.class), null, null);
    }

    public final LifecycleOwner owner;
}
