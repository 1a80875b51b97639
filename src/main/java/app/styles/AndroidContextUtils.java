package app.styles;

import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Shared helpers: each member hands on to the coroutines, Kotlin or Koin function it is named for.
 */
public final class AndroidContextUtils {
    private AndroidContextUtils() {
    }

    /** BroadcastChannel(capacity); -1 is CONFLATED. */
    public static <E> BroadcastChannel<E> createStateFlow(int capacity) {
        return BroadcastChannelKt.BroadcastChannel(capacity);
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /** The Koin parameters holding the one value. */
    public static DefinitionParameters requireValue(Object value) {
        return DefinitionParametersKt.parametersOf(value);
    }
}
