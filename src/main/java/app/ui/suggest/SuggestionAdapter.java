/*
 * ArrayAdapter for suggestion rows that inflates each row from one layout and has an ItemBinder
 * fill it, reading the row's item from the list passed to the constructor.
 */
package app.ui.suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.torvevo.show4me.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import features.FeatureProvider;

import app.list.ItemBinder;

/**
 * Adapter for text suggestions; each row is filled in by the given
 * {@link ItemBinder}.
 */

public final class SuggestionAdapter<T> extends ArrayAdapter<T>
        implements FeatureProvider<T> {

    public final List<T> items;
    public final ItemBinder<T> itemBinder;
    /**
     * This must match the layout passed to the superclass, so it is derived from the same mask
     * test.
     */
    private final int rowLayoutId;

    public SuggestionAdapter(
            Context context,
            List<T> objects,
            ItemBinder<T> itemBinder,
            int textViewResourceId,
            int defaultsMask
    ) {
        // Bit 8 set means the layout argument was left at its default
        super(
                context,
                (defaultsMask & 8) != 0 ? R.layout.item_text_suggestion :
                        textViewResourceId,
                objects
        );

        Intrinsics.checkNotNullParameter(context, "context");
        this.items = objects;
        this.itemBinder = itemBinder;
        this.rowLayoutId = (defaultsMask & 8) != 0 ? R.layout.item_text_suggestion :
                textViewResourceId;
    }

    @Override
    public View getView(int position, View convertedView,
                        ViewGroup parent) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = convertedView;
        // A recycled row is reused as given and only a missing one is inflated. It is not attached
        // to parent, yet parent still supplies its layout params.
        if (convertedView == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(rowLayoutId, parent, false);
        }

        Intrinsics.checkNotNullExpressionValue(view, "listItem");
        // Items are read directly by position, so position must lie within that list or get throws
        // IndexOutOfBoundsException.
        itemBinder.bind(items.get(position), view);

        return view;
    }
}
