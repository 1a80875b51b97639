/*
 * Separates view creation from binding: subclasses build a holder for a parent ViewGroup, then
 * fill it from an item.
 */
package app.list;

import android.view.ViewGroup;

public abstract class ViewHolderBinder<T, VH> {
    public abstract void bind(T t, VH vh);

    public abstract VH createViewHolder(ViewGroup viewGroup);
}
