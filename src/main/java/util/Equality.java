package util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.areEqual under the name the code uses. */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
