/*
 * Supplies a fragment's argument bundle as a no-argument function, which NavArgsLazy calls to
 * parse navigation arguments; invoke reads the bundle again on each call and throws
 * IllegalStateException when the fragment has none.
 */
package com.torvevo.show4me.crowdfunding.client.concert.pledge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import builders.StringBuilders;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
