/*
 * Looks up the ProfileChangeEmailViewModel through Koin for the given lifecycle owner, with no
 * qualifier and no parameters. The fragment wraps this in a lazy, so the lookup runs on the first
 * getViewModel call and the same instance is reused afterwards.
 */
package com.torvevo.show4me.profile.client.settings.change;

import androidx.lifecycle.LifecycleOwner;

import com.torvevo.show4me.profile.client.settings.ProfileChangeEmailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import org.koin.core.qualifier.Qualifier;

public final class ProfileChangeEmailFragment$EmailViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner host;

    public ProfileChangeEmailFragment$EmailViewModelProvider(LifecycleOwner lifecycleHost, Qualifier qualifier, Function0 function0) {
        super(0);
        this.host = lifecycleHost;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.host, Reflection.getOrCreateKotlinClass(ProfileChangeEmailViewModel.class), null, null);
    }
}
