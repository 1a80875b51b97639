package vo;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt.removeAll(predicate) under its R8 name. */
public final class g_2 {
    public static <T> boolean w(List<T> list, Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
