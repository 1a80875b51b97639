package np;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under its R8 names; the int arguments are Kotlin's default-argument masks. */
public final class q_2 {
    public static int W(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int U(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
