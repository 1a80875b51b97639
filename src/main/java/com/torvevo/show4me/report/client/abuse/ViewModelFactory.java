/*
 * Lazily obtains ReportAbuseViewModel through Koin for a lifecycle owner, passing along a
 * parameter supplier that Koin calls to get the constructor's extra arguments.
 */
package com.torvevo.show4me.report.client.abuse;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import androidx.lifecycle.LifecycleOwner;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    public final Function0 parameters;

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(ReportAbuseViewModel.class), null, this.parameters);
    }

    /**
     * The qualifier argument is dropped; only the owner and the parameter supplier are stored.
     */
    public ViewModelFactory(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
