/*
 * Each of the two checks returns silently for a non-null value and throws otherwise, naming the
 * parameter or expression. throwUninitializedProperty always throws.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics null checks under the names the code uses. */
public final class NullChecks {
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
