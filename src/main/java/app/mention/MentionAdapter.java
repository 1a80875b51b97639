/*
 * Shows a list of items through an ArrayAdapter, leaving how each row is filled to an ItemBinder.
 */
package app.mention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.torvevo.show4me.R;

import java.util.List;

import features.FeatureProvider;
import app.list.ItemBinder;

public final class MentionAdapter<T> extends ArrayAdapter<T> implements FeatureProvider<T> {

    public final ItemBinder<T> binder;
    public final List<T> items;

    /**
     * The same list goes to ArrayAdapter and into items, so the adapter's count and getView read
     * one list.
     */
    public MentionAdapter(Context context, List<T> list, ItemBinder<T> itemBinder, int i, int i2) {
        // bit 8 of the mask selects the default mention layout
        super(context, (i2 & 8) != 0 ? R.layout.item_mention : i, list);
        this.items = list;
        this.binder = itemBinder;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null view means no row to recycle, so item_mention is inflated whatever layout the
        // constructor chose; a recycled view is rebound, so the binder must overwrite everything
        // it sets.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_mention, viewGroup, false);
        }
        T item = this.items.get(i);
        this.binder.bind(item, view);
        return view;
    }
}
