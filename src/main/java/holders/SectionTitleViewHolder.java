/*
 * Puts the title of a section-title item into the row's text view. The view model is stored at
 * construction, but bind never reads it.
 */
package holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.discovery.mapper.DiscoveryItem;
import app.discovery.popular2.DiscoveryPopularAdapter;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

/**
 * Section title row; only SectionTitleModel items can be bound.
 */
public final class SectionTitleViewHolder extends DiscoveryPopularAdapter.PopularItemViewHolder {
    public final DiscoveryPopularViewModel viewModel;

    public SectionTitleViewHolder(View view, DiscoveryPopularViewModel viewModel) {
        super(view);
        this.viewModel = viewModel;
    }

    @Override
    public void bind(DiscoveryItem item) {
        // Any other type fails at once with IllegalArgumentException naming its class. A null item
        // also fails the instanceof check, and building the message then throws
        // NullPointerException from getClass.
        if (!(item instanceof DiscoveryItem.SectionTitleModel)) {
            throw new IllegalArgumentException("DiscoveryPopularAdapter. Wrong item type for SectionTitleViewHolder. Expected DiscoveryPopularModel.SectionTitleModel, but was " + item.getClass());
        }
        ((AppCompatTextView) itemView.findViewById(R.id.discoveryPopularSectionTitleTv)).setText(((DiscoveryItem.SectionTitleModel) item).title);
    }
}
