package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the code uses. */
public final class ObjectChecks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }
}
