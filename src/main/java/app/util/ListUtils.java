package app.util;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's getOrNull, first and asList under the names the code uses. */
public final class ListUtils {
    public static <T> T getTrackAt(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T getFirstTrack(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> List<T> asList(T[] array) {
        // Its one caller tints a TextView's compound drawables: the empty slots (null) are left out, as
        // filterNotNull does in the album header's twin of that code.
        return ArraysKt.filterNotNull(array);
    }
}
