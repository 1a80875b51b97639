/*
 * A MutableLiveData whose observers each receive a set value at most once, tracked by a
 * per-observer AtomicBoolean that setValue rearms for every registered observer. pending is false
 * while the current value is unconsumed and true once some observer has received it. With
 * retainLast, an observer that registers while a value is unconsumed also gets it.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    /**
     * Entries are keyed by observer hashCode, so two observers with equal hashes share one entry.
     */
    public final Map<Integer, AtomicBoolean> observerStates = new LinkedHashMap();
    public boolean pending;
    public final boolean retainLast;

    public SingleEventLiveData() {
        // Mask bit 2 forces retainLast to false, so this form never replays to late observers.
        this(null, false, 2);
    }

    // Bit 2 of the mask makes retainLast fall back to false.
    public SingleEventLiveData(Object initialValue, boolean retainLast, int defaultsMask) {
        super((T) initialValue);
        this.retainLast = (defaultsMask & 2) != 0 ? false : retainLast;
        // Starts as consumed, so a retainLast observer registered before any setValue has nothing
        // to replay.
        this.pending = true;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // A new observer's flag is true only when retainLast is set and the latest value has not
        // been delivered yet. Without retainLast, it sees only values set after it registers.
        this.observerStates.put(Integer.valueOf(observer.hashCode()), new AtomicBoolean(this.retainLast && !this.pending));
        super.observe(owner, value -> {
            // At most once per observer and value: its flag is taken with compareAndSet(true, false);
            // the value then counts as consumed for observers registered later.
            AtomicBoolean flag = this.observerStates.get(Integer.valueOf(observer.hashCode()));
            if (flag != null && flag.compareAndSet(true, false)) {
                observer.onChanged(value);
                this.pending = true;
            }
        });
    }

    @Override
    public void setValue(T t) {
        for (int hashCode : this.observerStates.keySet()) {
            this.observerStates.put(Integer.valueOf(hashCode), new AtomicBoolean(true));
        }
        // pending is cleared before super.setValue, whose synchronous dispatch sets it back to
        // true once any observer consumes the value.
        this.pending = false;
        super.setValue(t);
    }
}
