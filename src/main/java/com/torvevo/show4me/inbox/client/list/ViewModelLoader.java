/*
 * Looks up InboxViewModel through Koin's getViewModel for the stored lifecycle owner on each
 * invoke. InboxFragment wraps this in a lazy, so the lookup runs on the first getViewModel call
 * and the result is reused.
 */
package com.torvevo.show4me.inbox.client.list;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelLoader extends Lambda implements Function0 {
    public final LifecycleOwner lifecycleHost;

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(lifecycleHost, Reflection.getOrCreateKotlinClass(InboxViewModel.class), null, null);
    }

    public ViewModelLoader(LifecycleOwner lifecycleHost, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.lifecycleHost = lifecycleHost;
    }
}
