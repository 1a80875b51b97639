package holders;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import app.discovery.mapper.DiscoveryItem;
import app.discovery.popular2.DiscoveryPopularAdapter;
import app.strings.StringProvider;

import com.torvevo.show4me.R;

/**
 * "Show all" row: opens the discovery pager on the item's section and subsection.
 */
public final class ShowAllViewHolder extends DiscoveryPopularAdapter.PopularItemViewHolder {
    public final NavController navController;

    public ShowAllViewHolder(View view, NavController navController, StringProvider stringProvider) {
        super(view);
        this.navController = navController;
        ((AppCompatTextView) view.findViewById(R.id.discoveryPopularShowAllTv)).setText(stringProvider.getStringValue(R.string.show_all));
    }

    @Override
    public void bind(DiscoveryItem item) {
        itemView.setOnClickListener(v -> {
            // The item must be a ShowAllModel; any other DiscoveryItem throws here.
            DiscoveryItem.ShowAllModel showAllModel = (DiscoveryItem.ShowAllModel) item;
            Bundle bundle = new Bundle();
            bundle.putSerializable("section", showAllModel.section);
            bundle.putSerializable("subSection", showAllModel.subSection);
            navController.navigate(R.id.action_to_discoveryDetailsPagerFragment, bundle, null);
        });
    }
}
