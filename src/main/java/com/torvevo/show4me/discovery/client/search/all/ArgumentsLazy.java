/*
 * Supplies a fragment's arguments Bundle on demand as a zero-argument Kotlin function, so a lazy
 * navigation-args holder can read the Bundle only when first needed.
 */
package com.torvevo.show4me.discovery.client.search.all;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsLazy extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        // Throws instead of returning null, so callers never receive a missing Bundle.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    public ArgumentsLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
