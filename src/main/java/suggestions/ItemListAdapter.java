/*
 * An abstract base for suggestion lists that combines ClickableListAdapter with FeatureProvider.
 * It reports its row count as the size of the inherited items field.
 */
package suggestions;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.list.ClickableListAdapter;
import app.list.ViewHolderBinder;

import features.FeatureProvider;

import java.util.List;

public abstract class ItemListAdapter<T, VH extends RecyclerView.ViewHolder> extends ClickableListAdapter<T, VH> implements FeatureProvider<T> {

    public ItemListAdapter(
            List<? extends T> items,
            ViewHolderBinder<T, VH> viewHolderBinder
    ) {
        super(items, viewHolderBinder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
