package np;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under its R8 names; the int arguments are Kotlin's default-argument masks. */
public final class m_2 {
    public static boolean F(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean D(String text, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean L(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static String H(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
