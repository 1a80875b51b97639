/*
 * Feeds one source of combineLatest into the shared MediatorLiveData. On each change it stores the
 * value in its own holder, pairs it with the last value in the other holder, and pushes the
 * combiner's result. Two instances share the same pair of holders crosswise, and index keeps each
 * source in its own slot of the Pair.
 */
package app.livedata;

import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.livedata.LiveDataCombiner.ValueHolder;

public final class CombineSourceObserver implements Observer {
    public final MediatorLiveData result;
    /**
     * 0 puts this source's value first in the Pair, and any other value puts it second.
     */
    public final int index;
    public final ValueHolder holder;
    public final ValueHolder otherHolder;
    public final Function combiner;

    public CombineSourceObserver(ValueHolder holder, MediatorLiveData mediatorLiveData, Function function, ValueHolder valueHolder, int i) {
        this.index = i;
        this.result = mediatorLiveData;
        this.combiner = function;
        this.holder = holder;
        this.otherHolder = valueHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                ValueHolder valueHolder = this.holder;
                MediatorLiveData mediatorLiveData = this.result;
                Function function = this.combiner;
                ValueHolder valueHolder2 = this.otherHolder;
                // The holder is written before the combiner runs, so the other source's observer
                // later pairs with this newest value. Until the other source has emitted, its
                // holder is still null. For example, if source 0 emits 5 first, the result is
                // Pair(5, null).
                valueHolder.value = obj;
                mediatorLiveData.setValue(function.apply(Pair.create(obj, valueHolder2.value)));
                return;
            default:
                ValueHolder valueHolder3 = this.holder;
                MediatorLiveData mediatorLiveData2 = this.result;
                Function function2 = this.combiner;
                ValueHolder valueHolder4 = this.otherHolder;
                valueHolder3.value = obj;
                // This mirrors case 0 with the slots swapped. If source 1 emits 7 after source 0
                // held 5, the combiner gets Pair(5, 7).
                mediatorLiveData2.setValue(function2.apply(Pair.create(valueHolder4.value, obj)));
                return;
        }
    }
}
