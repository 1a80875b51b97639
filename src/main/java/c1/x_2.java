package c1;

import androidx.lifecycle.Observer;

/**
 * LiveData observer as the code names it: implementers receive each value in d.
 */
public interface x_2<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
