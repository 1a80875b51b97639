/*
 * Resolves a Koin-provided ConcertViewModel for the given lifecycle owner, with no qualifier and a
 * single empty-string definition parameter. ConcertArtistsFragment wraps it in a kotlin.Lazy, so
 * the lookup runs on the first getViewModel call.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details;

import androidx.lifecycle.LifecycleOwner;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class ConcertArtistsFragment$e extends Lambda implements a_2 {
    public final LifecycleOwner $this_viewModel;

    @Override
    public Object f() {
        // Resolves ConcertViewModel for this owner; its definition reads an access code, which the line-up has none of.
        return LifecycleOwnerExtKt.getViewModel($this_viewModel, Reflection.getOrCreateKotlinClass(ConcertViewModel.class), null, () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(""));
    }

    public ConcertArtistsFragment$e(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, a_2 parameters) {
        // Arity 0: f takes no arguments.
        super(0);
        $this_viewModel = owner;
    }
}
