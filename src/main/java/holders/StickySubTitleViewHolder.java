/*
 * Shows a sticky sub-title item's title in its text view. The holder keeps no state besides its
 * view, so bind does all the work.
 */
package holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.discovery.mapper.DiscoveryItem;
import app.discovery.popular2.DiscoveryPopularAdapter;

import com.torvevo.show4me.R;

/**
 * Sticky sub-title row; only SectionStickySubTitleModel items can be bound.
 */
public final class StickySubTitleViewHolder extends DiscoveryPopularAdapter.PopularItemViewHolder {
    public StickySubTitleViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(DiscoveryItem item) {
        // Any other type throws IllegalArgumentException naming its class. A null item throws
        // NullPointerException when the message calls getClass.
        if (!(item instanceof DiscoveryItem.SectionStickySubTitleModel)) {
            throw new IllegalArgumentException("DiscoveryPopularAdapter. Wrong item type for StickySubTitleViewHolder. Expected DiscoveryPopularModel.SectionStickySubTitleModel, but was " + item.getClass());
        }
        ((AppCompatTextView) itemView.findViewById(R.id.discoveryPopularSectionStickySubTitleTv)).setText(((DiscoveryItem.SectionStickySubTitleModel) item).title);
    }
}
