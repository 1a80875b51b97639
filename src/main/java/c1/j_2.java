package c1;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * Flow.asLiveData with Kotlin's default arguments: bit 1 of mask takes the empty context, bit 2
 * the default 5 second timeout.
 */
public final class j_2 {
    private j_2() {
    }

    public static <T> LiveData<T> a(Flow<T> flow, CoroutineContext context, long timeoutInMs, int mask) {
        return FlowLiveDataConversions.asLiveData(flow, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? 5000L : timeoutInMs);
    }
}
