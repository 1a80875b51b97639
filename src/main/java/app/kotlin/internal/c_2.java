package app.kotlin.internal;

import android.util.Pair;

import androidx.arch.core.util.Function;

/** Title and body of a new post: true when either holds non-blank text. */
public final class c_2 {
    public static final Function<Pair<String, String>, Boolean> j = input ->
            (input.first != null && !input.first.trim().isEmpty()) || (input.second != null && !input.second.trim().isEmpty());

    private c_2() {
    }
}
