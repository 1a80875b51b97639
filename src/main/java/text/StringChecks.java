package text;

/** Kotlin's StringsKt.isBlank under the name the code uses. */
public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
