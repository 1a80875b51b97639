package runtime;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Kotlin's lazy and kotlinx.coroutines' CoroutineScope(context), merged into one holder. */
public final class Factories {
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
