package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name the code uses; the checks are on parameters. */
public final class ParameterChecks {
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
