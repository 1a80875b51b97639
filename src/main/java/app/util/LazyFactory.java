/*
 * Each method returns a Kotlin Lazy whose initializer runs on the first read of its value.
 */
package app.util;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy: create(initializer) and lazy(mode, initializer). */
public final class LazyFactory {
    /**
     * Uses Kotlin's default synchronized mode, so concurrent first reads run the initializer once.
     */
    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}
