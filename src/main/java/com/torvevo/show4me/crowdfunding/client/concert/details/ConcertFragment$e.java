/*
 * Resolves a Koin-provided ConcertViewModel for the given lifecycle owner and forwards the
 * parameters supplier it was built with. ConcertFragment makes the same getViewModel call inline,
 * feeding it the access code through ViewModelParametersProvider.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details;

import androidx.lifecycle.LifecycleOwner;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class ConcertFragment$e extends Lambda implements a_2 {
    public final LifecycleOwner $this_viewModel;
    public final a_2 $parameters;

    @Override
    public Object f() {
        LifecycleOwner owner = $this_viewModel;
        a_2 parameters = $parameters;
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(ConcertViewModel.class), null, parameters);
    }

    /**
     * Arity 0. Only the owner and the parameters supplier are stored.
     */
    public ConcertFragment$e(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, a_2 parameters) {
        super(0);
        $this_viewModel = owner;
        $parameters = parameters;
    }
}
