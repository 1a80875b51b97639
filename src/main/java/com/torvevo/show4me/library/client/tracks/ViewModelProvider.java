package com.torvevo.show4me.library.client.tracks;

import di.KoinResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import c1.LifecycleHost;

import qualifiers.DependencyQualifier;

/**
 * Creates TracksViewModel through Koin for owner, handing over the parameters function uncalled,
 * so the navigation arguments are read only when Koin invokes it.
 */
public final class ViewModelProvider extends Lambda implements Function0 {
    public final LifecycleHost owner;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        LifecycleHost owner = this.owner;
        Function0 parameters = this.parameters;
        return KoinResolver.getViewModel(owner, Reflection.getOrCreateKotlinClass(TracksViewModel.class), null,
                parameters);
    }

    /**
     * The qualifier is not stored, so the lookup always runs without one.
     */
    public ViewModelProvider(LifecycleHost owner, DependencyQualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
