package app.kotlin.internal;

import android.util.Pair;

import androidx.arch.core.util.Function;

/** Attached media and the link flag (enabledFlag): true when either is present. */
public final class d_2 {
    public static final Function<Pair<Boolean, Boolean>, Boolean> h = input ->
            Boolean.TRUE.equals(input.first) || Boolean.TRUE.equals(input.second);

    private d_2() {
    }
}
