package vo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt under its R8 names: A firstOrNull, z first, F last, K take, x filterIsInstance, E joinToString. */
public final class i_2 {
    public static <T> T A(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T z(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T F(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    public static <T> List<T> K(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <R> List<R> x(Iterable<?> iterable, Class<R> klass) {
        return CollectionsKt.filterIsInstance(iterable, klass);
    }

    /** mask is Kotlin's default-argument mask: bits 1 to 32 take the defaults of separator, prefix, postfix, limit, truncated and transform. */
    public static <T> String E(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }
}
