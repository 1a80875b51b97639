/*
 * Supplies a fragment's arguments bundle on demand, for NavArgsLazy to parse. It fails with an
 * IllegalStateException that names the fragment if no arguments were set.
 */
package com.torvevo.show4me.library.client.albums;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final /* synthetic */ Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // The error is thrown when the bundle is read, not when the provider is built.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
