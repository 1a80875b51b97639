/*
 * Returns an unevaluated Lazy whose initializer runs on the first value read. The result is reused
 * after that.
 */
package util;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy under the names create and lazy. */
public final class LazyFactory {
    /**
     * mode picks the locking. SYNCHRONIZED runs the initializer once, PUBLICATION keeps the first
     * result of possibly several runs, and NONE does no locking.
     */
    public static <T> Lazy<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /**
     * Uses the synchronized default, the same as lazy.
     */
    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
