/*
 * Shows a sub-title item's title in the row's text view. The constructor only passes the view to
 * the base holder.
 */
package holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.discovery.mapper.DiscoveryItem;
import app.discovery.popular2.DiscoveryPopularAdapter;

import com.torvevo.show4me.R;

/**
 * Sub-title row; only SectionSubTitleModel items can be bound.
 */
public final class SubTitleViewHolder extends DiscoveryPopularAdapter.PopularItemViewHolder {
    public SubTitleViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(DiscoveryItem item) {
        // Same guard as the other title holders: a wrong type throws IllegalArgumentException with
        // its class, and a null item throws NullPointerException.
        if (!(item instanceof DiscoveryItem.SectionSubTitleModel)) {
            throw new IllegalArgumentException("DiscoveryPopularAdapter. Wrong item type for SubTitleViewHolder. Expected DiscoveryPopularModel.SectionSubTitleModel, but was " + item.getClass());
        }
        ((AppCompatTextView) itemView.findViewById(R.id.discoveryPopularSectionSubTitleTv)).setText(((DiscoveryItem.SectionSubTitleModel) item).title);
    }
}
