package vo;

import java.util.Map;

import kotlin.Pair;

/** Kotlin's MapsKt.toMap(pairs) under its R8 name. */
public final class p_2 {
    public static <K, V> Map<K, V> z(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
