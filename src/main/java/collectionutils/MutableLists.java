package collectionutils;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt.removeAll(predicate) under the name the code uses. */
public final class MutableLists {
    public static <T> boolean removeWhere(List<T> list, Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
