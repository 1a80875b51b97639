/*
 * Binds a discovery section that contains a nested album grid. The constructor finds the inner
 * RecyclerView, attaches its own DiscoveryPopularAdapter created without a load-more callback, and
 * adds a grid spacing decoration. bind and bindPayload both pass the section's album list to
 * submitList, which diffs it against the list the grid already shows.
 */
package app.discovery.popular3;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.discovery.mapper.DiscoveryItem;
import app.model.ViewExtensionsKt;

import com.torvevo.show4me.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.spacing.GridSpacingDecoration;

public final class DiscoveryPopularSectionHolder extends app.discovery.popular2.DiscoveryPopularAdapter.PopularItemViewHolder {

    public final DiscoveryPopularAdapter adapter;

    public final Lazy contentRvDelegate;

    public DiscoveryPopularSectionHolder(View itemView) {
        super(itemView);
        contentRvDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (RecyclerView) DiscoveryPopularSectionHolder.this.itemView.findViewById(R.id.discoveryPopularGridContentRv);
            }
        });
        // The two-argument constructor always stores a null listener, so scrolling inside this
        // grid never invokes a load-more callback.
        this.adapter = new DiscoveryPopularAdapter(null, 1);
        // The lazy is resolved right away because the adapter and decoration must be installed
        // before the first bind.
        Object value = contentRvDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-contentRv>(...)");
        RecyclerView contentRv = (RecyclerView) value;
        contentRv.setAdapter(this.adapter);
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // Both spacing values are converted from 7 and 16 dp to pixels using this item's context.
        int spacing = ViewExtensionsKt.dpToPx(context, 7.0f);
        Context context1 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "itemView.context");
        // The decoration is added once, in the constructor, and bind never adds another, so
        // reusing the holder does not stack spacing.
        contentRv.addItemDecoration(new GridSpacingDecoration(2, spacing, ViewExtensionsKt.dpToPx(context1, 16.0f)));
    }

    @Override
    public void bind(DiscoveryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any other item type is a programming error here and throws, naming the actual class in
        // the message.
        if (!(item instanceof DiscoveryItem.CfAlbumsModel)) {
            throw new IllegalArgumentException("DiscoveryPopularAdapter. Wrong item type for CfAlbumViewHolder. Expected DiscoveryPopularModel.CfAlbumsModel, but was " + item.getClass());
        }
        this.adapter.submitList(((DiscoveryItem.CfAlbumsModel) item).albums);
    }

    @Override
    public void bindPayload(DiscoveryItem item) {
        // Unlike bind, a payload update of the wrong type is ignored without an error, and the
        // grid keeps its current list.
        if (!(item instanceof DiscoveryItem.CfAlbumsModel)) {
            return;
        }
        this.adapter.submitList(((DiscoveryItem.CfAlbumsModel) item).albums);
    }
}
