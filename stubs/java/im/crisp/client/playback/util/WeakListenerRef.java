// Stand-in for the chat SDK's weak listener reference (im.crisp.client internals, not served): two references to the same listener are equal.
package im.crisp.client.playback.util;

import java.lang.ref.WeakReference;

public final class WeakListenerRef<T> extends WeakReference<T> {
    public WeakListenerRef(T listener) {
        super(listener);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeakListenerRef && ((WeakListenerRef<?>) other).get() == get();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(get());
    }
}
