/*
 * Shows a discovery row of popular artists as a two-column grid nested inside the outer discovery
 * list. The constructor builds an inner adapter and wires it to the grid once, so later binds only
 * submit new lists to that adapter. Full binds demand an artist item, while payload binds quietly
 * skip anything else.
 */
package discovery.popular;

import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.discovery.mapper.DiscoveryItem;
import app.discovery.popular2.DiscoveryPopularAdapter;
import kotlin.jvm.functions.Function0;
import app.model.ViewExtensionsKt;

import com.torvevo.show4me.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import ui.spacing.GridSpacingDecoration;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryPopularViewHolder extends DiscoveryPopularAdapter.PopularItemViewHolder {

    public final PopularArtistsAdapter adapter;

    /**
     * The grid view is looked up on first use without locking, so it must be touched only from the
     * UI thread.
     */
    public final Lazy contentRv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public final Object invoke() {
            return itemView.findViewById(R.id.discoveryPopularGridContentRv);
        }
    });

    public DiscoveryPopularViewHolder(View view, NavController navController) {
        super(view);

        // No load-more callback is given, so this grid never asks for further pages.
        adapter = new PopularArtistsAdapter(navController, null);

        RecyclerView contentRv = getContentRv();
        contentRv.setAdapter(adapter);

        // Two columns with 7dp and 16dp spacing.
        GridSpacingDecoration decoration = new GridSpacingDecoration(
                2,
                ViewExtensionsKt.dpToPx(itemView.getContext(), 7f),
                ViewExtensionsKt.dpToPx(itemView.getContext(), 16f)
        );
        contentRv.addItemDecoration(decoration);
    }

    @Override
    public void bind(DiscoveryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof DiscoveryItem.ArtistModel) {
            adapter.submitList(((DiscoveryItem.ArtistModel) item).artists);
        } else {
            // Any other item type fails the bind instead of leaving stale artists on screen.
            throw new IllegalArgumentException(
                    "DiscoveryPopularAdapter. Wrong item type for DiscoveryArtistsViewHolder. "
                            + "Expected DiscoveryPopularModel.ArtistModel, but was "
                            + item.getClass()
            );
        }
    }

    @Override
    public void bindPayload(DiscoveryItem payload) {
        // Unlike bind, a non-artist payload is ignored and leaves the current list in place.
        if (payload instanceof DiscoveryItem.ArtistModel) {
            adapter.submitList(((DiscoveryItem.ArtistModel) payload).artists);
        }
    }

    private RecyclerView getContentRv() {
        return (RecyclerView) contentRv.getValue();
    }
}
