/*
 * Gives NavArgsLazy the arguments Bundle of the fragment it was built with. A fragment without
 * arguments makes invoke throw IllegalStateException, naming the fragment, instead of returning
 * null.
 */
package com.torvevo.show4me.profile.client.pro.concerts;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProConcertsFragment$ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ProConcertsFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
