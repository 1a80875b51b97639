/*
 * Returns the hosting fragment's argument Bundle when invoked; ConcertArtistsFragment passes it to
 * NavArgsLazy as the source that ConcertArtistsFragmentArgs are parsed from.
 */
package com.torvevo.show4me.crowdfunding.client.concert.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import builders.StringBuilders;

import concat.StringConcat;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;

public final class ConcertArtistsFragment$d extends Lambda implements a_2 {
    public final Fragment fragment;

    @Override
    public Object f() {
        Bundle arguments = fragment.getArguments();
        // A null Bundle throws an IllegalStateException whose message includes the fragment's
        // toString, at the first args read.
        if (arguments == null) {
            throw new IllegalStateException(
                    StringConcat.concat(StringBuilders.newBuilder("Fragment "), fragment, " has null arguments"));
        }
        return arguments;
    }

    public ConcertArtistsFragment$d(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
