/*
 * Sets up a popular-list row whose label and click action are both fixed when the holder is
 * created. The label text comes from the string provider. A click navigates to the discovery pager
 * with a bundle that has no item data, and it passes no navigation options.
 */
package holders;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import app.discovery.mapper.DiscoveryItem;
import app.discovery.popular2.DiscoveryPopularAdapter;
import app.strings.StringProvider;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.DiscoverySectionType;
import com.torvevo.show4me.common.client.DiscoverySubSectionType;

/**
 * "Browse all sections" row: opens the discovery pager with both section and subsection UNDEFINED.
 */
public final class BrowseAllViewHolder extends DiscoveryPopularAdapter.PopularItemViewHolder {
    public static final int NO_OFFSET = 0;
    public final NavController navController;

    public BrowseAllViewHolder(View view, NavController navController, StringProvider stringProvider) {
        super(view);
        this.navController = navController;
        ((AppCompatTextView) view.findViewById(R.id.discoveryPopularBrowseAllTv)).setText(stringProvider.getStringValue(R.string.discovery_popular_browse_all_sections));
        // The listener is attached once in the constructor, so every click navigates the same way,
        // whichever item was bound last.
        view.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("section", DiscoverySectionType.UNDEFINED);
            bundle.putSerializable("subSection", DiscoverySubSectionType.UNDEFINED);
            this.navController.navigate(R.id.action_to_discoveryDetailsPagerFragment, bundle, null);
        });
    }

    /**
     * Empty on purpose: the row shows the same text and action for any item, null included.
     */
    @Override
    public void bind(DiscoveryItem item) {
    }
}
