/*
 * Supplies a fragment's argument Bundle to NavArgsLazy when asked. invoke reads the arguments on
 * each call and throws IllegalStateException, naming the fragment, when none were set.
 */
package com.torvevo.show4me.alralio.client.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlraLioFansFragment$ArgsProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public AlraLioFansFragment$ArgsProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
