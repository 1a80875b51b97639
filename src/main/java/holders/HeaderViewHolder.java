package holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.discovery.mapper.DiscoveryItem;
import app.discovery.popular2.DiscoveryPopularAdapter;
import app.strings.StringProvider;

import com.torvevo.show4me.R;

/**
 * Title header of the popular screen. Its text is the screen title and does not depend on the item.
 */
public final class HeaderViewHolder extends DiscoveryPopularAdapter.PopularItemViewHolder {
    public final StringProvider stringProvider;

    public HeaderViewHolder(View view, StringProvider stringProvider) {
        super(view);
        this.stringProvider = stringProvider;
    }

    @Override
    public void bind(DiscoveryItem item) {
        ((AppCompatTextView) itemView.findViewById(R.id.discoveryPopularTitleTv)).setText(stringProvider.getPopularTitle());
    }
}
