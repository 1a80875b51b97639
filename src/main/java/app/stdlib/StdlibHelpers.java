package app.stdlib;

import java.io.Closeable;
import java.util.List;

/** Kotlin's closeFinally and mutableListOf, merged into one holder. */
public final class StdlibHelpers {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.mutableListOf(element);
    }
}
