package app.kotlin.internal;

import android.util.Pair;

import androidx.arch.core.util.Function;

/** Text half and attachment half of a new post: it can be sent when either has content. */
public final class b_2 {
    public static final Function<Pair<Boolean, Boolean>, Boolean> i = input ->
            Boolean.TRUE.equals(input.first) || Boolean.TRUE.equals(input.second);

    private b_2() {
    }
}
