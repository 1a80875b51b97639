package t8;

import java.io.Closeable;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** R8-merged holder of Kotlin stdlib and coroutine statics: i/h = lazy, j/k = listOf, d = closeFinally, p = throwIndexOverflow, a = CoroutineScope. */
public final class u3_2 {
    public static <T> Lazy<T> i(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> h(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <T> List<T> j(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void d(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void p() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static CoroutineScope a(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
