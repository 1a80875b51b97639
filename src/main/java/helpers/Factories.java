package helpers;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Kotlin's listOf(vararg) and lazy, merged into one holder. */
public final class Factories {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
