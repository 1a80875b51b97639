/*
 * Static pass-throughs to Kotlin's Intrinsics for Java code: null checks that throw when a
 * parameter or expression value is null, null-safe equality and null-tolerant string
 * concatenation. checkParameter and checkNotNullParameter run the same check, as do
 * checkExpression and checkNotNullExpressionValue.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the code uses. */
public final class Checks {
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Null-safe: two nulls are equal, a single null is not, otherwise first.equals(second)
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * A null self or other is written as "null" instead of failing.
     */
    public static String concat(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }
}
