package com.torvevo.show4me.crowdfunding.client.album.details;

import injection.KoinResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import c1.LifecycleHost;

import qualifier.ViewModelQualifier;

/**
 * Resolves CfAlbumDetailsViewModel for the owner through Koin when the fragment's lazy view model
 * is first read.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public ViewModelInitializer(LifecycleHost owner, ViewModelQualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    public Object invoke() {
        return KoinResolver.getViewModel(owner, Reflection.getOrCreateKotlinClass(CfAlbumDetailsViewModel.class), null, null);
    }

    public final LifecycleHost owner;
}
