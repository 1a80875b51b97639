/*
 * A Function0 that, when invoked, looks up the InboxUserSearchViewModel through Koin for the given
 * lifecycle owner.
 */
package com.torvevo.show4me.inbox.client.search;

import androidx.lifecycle.LifecycleOwner;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {

    public final LifecycleOwner host;

    @Override
    public final Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(host, Reflection.getOrCreateKotlinClass(InboxUserSearchViewModel.class), null, null);
    }

    /**
     * The qualifier and parameters arguments are accepted but never stored; invoke always passes
     * null for both.
     */
    public ViewModelResolver(LifecycleOwner host, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.host = host;
    }
}
