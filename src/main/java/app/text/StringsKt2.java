package app.text;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt.contains; the int is Kotlin's default-argument mask. */
public final class StringsKt2 {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
