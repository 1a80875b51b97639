/*
 * A MutableLiveData that hands each set value to at most one observer. setValue raises one shared
 * dirty flag, and the first wrapped observer to see it clears the flag and receives the value.
 */
package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleObserverLiveData<T> extends MutableLiveData<T> {
    public static final int INITIAL_VERSION = 0;
    /**
     * Starts false, so an observer attached before any setValue is not given the initial value,
     * even one passed to the constructor.
     */
    public final AtomicBoolean dirty = new AtomicBoolean(false);

    public SingleObserverLiveData() {
        super(null);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (hasObservers()) {
            Intrinsics.checkNotNullParameter(SingleObserverLiveData.class.getSimpleName(), "<this>");
            Intrinsics.checkNotNullParameter("Multiple observers registered but only one will be notified of changes.", "message");
        }
        super.observe(owner, value -> {
            // One dirty flag for all observers: only the first to run after a setValue gets the value.
            if (this.dirty.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    public SingleObserverLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before super.setValue so that the dispatch it starts finds the flag
        // set.
        this.dirty.set(true);
        super.setValue(t);
    }

    /**
     * true sets null synchronously on the calling thread. false posts it through postValue, which
     * reaches the overridden setValue on the main thread later.
     */
    public final void setNullValue(boolean z) {
        if (z) {
            setValue(null);
        } else {
            postValue(null);
        }
    }
}
