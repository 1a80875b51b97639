package com.torvevo.show4me.report.client.abuse;

import app.functions2.Function0;

import injection.KoinResolver;

import c1.LifecycleHost;

import qualifiers.Qualifier;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Lazy initializer that gets ReportAbuseViewModel from Koin for the owner. The parameters function
 * is evaluated by Koin and supplies contentType and contentId from the navigation arguments.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final LifecycleHost owner;

    public final Function0 parameters;

    @Override
    public Object invoke() {
        return KoinResolver.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(ReportAbuseViewModel.class), null, this.parameters);
    }

    public ViewModelFactory(LifecycleHost owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
