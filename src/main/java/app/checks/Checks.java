/*
 * Static wrappers that forward to Kotlin's Intrinsics. The two checks throw when value is null,
 * naming the parameter or expression in the message.
 */
package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the code uses. */
public final class Checks {
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean isEqual(Object first, Object second) {
        // Null-safe: two nulls are equal; otherwise the result is first.equals(second).
        return Intrinsics.areEqual(first, second);
    }
}
