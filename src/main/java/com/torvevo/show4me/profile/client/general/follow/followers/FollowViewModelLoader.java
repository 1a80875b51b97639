package com.torvevo.show4me.profile.client.general.follow.followers;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import di.KoinResolver;

import app.functions2.Function0;

import lambda.Lambda;
import lambda.Reflection;

import lifecycle.ViewModelOwner;

import qualifier.Qualifier;

/**
 * Supplies the FollowViewModel for the owner. The qualifier and parameters given to the
 * constructor are not stored, and null is passed for both.
 */
public final class FollowViewModelLoader extends Lambda implements Function0 {
    public final ViewModelOwner owner;

    @Override
    public Object invoke() {
        return KoinResolver.getViewModel(owner, Reflection.classOf(FollowViewModel.class), null, null);
    }

    public FollowViewModelLoader(ViewModelOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
