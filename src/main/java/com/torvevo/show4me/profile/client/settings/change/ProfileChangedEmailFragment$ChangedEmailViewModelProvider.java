/*
 * Resolves the ProfileChangedEmailViewModel through Koin for the given lifecycle owner, with no
 * qualifier or parameters. This runs when the fragment's lazy view model is first read, and the
 * instance stays tied to that owner.
 */
package com.torvevo.show4me.profile.client.settings.change;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import org.koin.core.qualifier.Qualifier;

public final class ProfileChangedEmailFragment$ChangedEmailViewModelProvider extends Lambda implements Function0 {
    public final LifecycleOwner host;

    public ProfileChangedEmailFragment$ChangedEmailViewModelProvider(LifecycleOwner lifecycleHost, Qualifier qualifier, Function0 function0) {
        super(0);
        this.host = lifecycleHost;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.host, Reflection.getOrCreateKotlinClass(ProfileChangedEmailViewModel.class), null, null);
    }
}
