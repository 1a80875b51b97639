package app.text;

/** Kotlin's StringsKt.startsWith; the int is Kotlin's default-argument mask. */
public final class StringsKt {
    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
