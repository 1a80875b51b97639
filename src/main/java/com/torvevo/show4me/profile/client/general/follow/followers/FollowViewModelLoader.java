/*
 * Supplies a FollowViewModel on demand, for use inside a Kotlin lazy. Each invoke asks Koin's
 * LifecycleOwner extension for the view model of that class, scoped to the stored owner.
 */
package com.torvevo.show4me.profile.client.general.follow.followers;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwner;

import org.koin.core.qualifier.Qualifier;

public final class FollowViewModelLoader extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    @Override
    public Object invoke() {
        // Null qualifier and parameters request the default, unqualified binding with no injected
        // arguments.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(FollowViewModel.class), null, null);
    }

    public FollowViewModelLoader(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
