package np;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt.first and last under their R8 names. */
public final class r_2 {
    public static char m0(CharSequence text) {
        return StringsKt.first(text);
    }

    public static char n0(CharSequence text) {
        return StringsKt.last(text);
    }
}
