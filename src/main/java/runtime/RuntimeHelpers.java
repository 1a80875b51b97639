/*
 * Static forwarders to Kotlin's Intrinsics. The two checks throw when value is null, naming
 * paramName or expression, and areEqual is null-safe equality.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the code uses. */
public final class RuntimeHelpers {
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A null self is written as "null", so concat(null, 1) gives "null1".
     */
    public static String concat(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
