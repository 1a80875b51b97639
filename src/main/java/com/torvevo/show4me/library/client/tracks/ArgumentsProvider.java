/*
 * Supplies a fragment's arguments Bundle to NavArgsLazy, read at call time rather than at
 * construction; if the fragment has no arguments it fails at once with IllegalStateException
 * naming the fragment.
 */
package com.torvevo.show4me.library.client.tracks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
