/*
 * Combines two LiveData sources into one that emits the combiner's output for the latest pair of
 * values whenever either source changes.
 */
package app.livedata;

import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public class LiveDataCombiner {

    public static class ValueHolder<T> {
        public T value;

        /**
         * The argument is not stored, so every holder starts at null.
         */
        public ValueHolder(Object obj) {
            this.value = null;
        }
    }

    public static <X, Y, R> LiveData<R> combineLatest(LiveData<X> liveData, LiveData<Y> liveData2, Function<Pair<X, Y>, R> function) {
        ValueHolder valueHolder = new ValueHolder(null);
        ValueHolder valueHolder2 = new ValueHolder(null);
        final MediatorLiveData<R> mediatorLiveData = new MediatorLiveData<>();
        // The holders are passed crosswise, so each observer writes its own holder and reads the
        // other's, and both see the same latest pair.
        mediatorLiveData.addSource(liveData, new CombineSourceObserver(valueHolder, mediatorLiveData, function, valueHolder2, 0));
        mediatorLiveData.addSource(liveData2, new CombineSourceObserver(valueHolder2, mediatorLiveData, function, valueHolder, 1));
        return mediatorLiveData;
    }
}
