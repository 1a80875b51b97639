package app.text;

import kotlin.text.StringsKt;

/** Kotlin's toIntOrNull and toDoubleOrNull under the names the code uses. */
public final class NumberParser {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Double parseOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Double parseDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
