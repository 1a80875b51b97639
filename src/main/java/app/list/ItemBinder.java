/*
 * Abstract hook that fills a given View from one item of type T.
 */
package app.list;

import android.view.View;

public abstract class ItemBinder<T> {
    public abstract void bind(T t, View view);
}
