/*
 * The show-all label is set once at construction. Each bind then replaces the row's click listener
 * with one that holds this holder and the bound item.
 */
package holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import app.discovery.mapper.DiscoveryItem;
import app.discovery.mapper.MultiActionClickListener;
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
        // The listener is replaced on every bind, so after the row is recycled a click refers to
        // the item bound last.
        itemView.setOnClickListener(new MultiActionClickListener(this, item));
    }
}
