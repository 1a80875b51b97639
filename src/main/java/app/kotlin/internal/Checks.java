/*
 * Static helpers that forward to Kotlin's Intrinsics, for null checks, null-safe equality and
 * string concatenation.
 */
package app.kotlin.internal;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the code uses. */
public final class Checks {
    public static void checkNotNull(Object object, String message) {
        Intrinsics.checkNotNull(object, message);
    }

    /**
     * Null-safe: two nulls are equal, and null against a value is not.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Gives the same result as areEqual.
     */
    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Each side goes through string conversion, so concat(null, 1) gives "null1".
     */
    public static String concat(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
