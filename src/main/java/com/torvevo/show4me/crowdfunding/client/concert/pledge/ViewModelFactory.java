package com.torvevo.show4me.crowdfunding.client.concert.pledge;

import c1.p_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mq.e_2;

import app.value.a_2;

/**
 * Builds the pledge details view model for owner, with parameters taken from provider.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final p_2 owner;
    public final Function0 provider;

    /**
     * params is not stored. Only owner and provider are kept.
     */
    public ViewModelFactory(p_2 owner, a_2 params, Function0 provider) {
        super(0);
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        // The provider is passed on without being invoked, so arguments are read only when the
        // view model is built.
        return e_2.b(this.owner, Reflection.a(CfBririRexDetailsViewModel.class), null,
                this.provider);
    }
}
