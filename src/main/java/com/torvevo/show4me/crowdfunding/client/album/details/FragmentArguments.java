/*
 * Supplies the fragment's argument bundle to NavArgsLazy when the navigation arguments are first
 * read, throwing IllegalStateException if the fragment has none.
 */
package com.torvevo.show4me.crowdfunding.client.album.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArguments extends Lambda<Bundle> implements Function0<Bundle> {
    public FragmentArguments(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public final Fragment fragment;
}
