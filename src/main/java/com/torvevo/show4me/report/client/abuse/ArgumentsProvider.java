/*
 * Supplies a fragment's argument Bundle on demand, and is handed to NavArgsLazy so navigation
 * arguments are parsed from it when first read.
 */
package com.torvevo.show4me.report.client.abuse;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import builders.StringBuilders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import textformat.MessageBuilder;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // Reading arguments before any were set fails at once, with a message naming the fragment,
        // instead of returning null.
        if (arguments == null) {
            throw new IllegalStateException(MessageBuilder.build(StringBuilders.startWith("Fragment "), this.fragment, " has null arguments"));
        }
        return arguments;
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
