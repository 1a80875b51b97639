package collections;

import java.util.List;

/** Kotlin's listOf(vararg) under the name the code uses. */
public final class LazyKt {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
