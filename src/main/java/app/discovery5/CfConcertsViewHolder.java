/*
 * Row holder for the CF concerts item of the discovery popular list. It hosts a nested
 * RecyclerView whose own DiscoveryPopularAdapter shows that item's concerts. The constructor wires
 * the nested list and its grid spacing once; bind and bindPayload only replace the adapter's list.
 */
package app.discovery5;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;

import app.discovery.mapper.DiscoveryItem;

import app.model.ViewExtensionsKt;

import app.discovery.popular2.DiscoveryPopularAdapter.PopularItemViewHolder;

import ui.spacing.GridSpacingDecoration;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

public final class CfConcertsViewHolder extends PopularItemViewHolder {

    public final Lazy contentRv;

    public final DiscoveryPopularAdapter adapter;

    public CfConcertsViewHolder(View view) {
        super(view);
        final class ContentRvProvider extends Lambda implements ep.a_2 {
            ContentRvProvider() {
                super(0);
            }

            @Override
            public final Object f() {
                return (RecyclerView) itemView.findViewById(com.torvevo.show4me.R.id.discoveryPopularGridContentRv);
            }
        }
        // NONE mode makes the lazy unsynchronized, so the view must be read from one thread only;
        // the lookup by id happens on first access, which is the getValue call just below.
        contentRv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContentRvProvider());
        // Passing 1 as the second argument picks the constructor that ignores its callback, so
        // this inner adapter never asks for more items.
        adapter = new DiscoveryPopularAdapter(null, 1);
        Object value = contentRv.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-contentRv>(...)");
        RecyclerView contentRecycler = (RecyclerView) value;
        contentRecycler.setAdapter(adapter);
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The spacing of 7dp and the padding of 16dp are converted to pixels with the context's
        // density, then given to the decoration along with 2.
        int contentSpacing = ViewExtensionsKt.dpToPx(context, 7F);
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        int contentPadding = ViewExtensionsKt.dpToPx(context2, 16F);
        contentRecycler.addItemDecoration(new GridSpacingDecoration(2, contentSpacing, contentPadding));
    }

    @Override
    public void bind(DiscoveryItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Binding any other item type throws IllegalArgumentException, while bindPayload below
        // silently ignores it.
        if (!(item instanceof DiscoveryItem.CfConcertsModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("DiscoveryPopularAdapter. Wrong item type for CfConcertsViewHolder. Expected DiscoveryPopularModel.CfConcertsModel, but was ", item.getClass()));
        }
        adapter.submitList(((DiscoveryItem.CfConcertsModel) item).concerts);
    }

    @Override
    public void bindPayload(DiscoveryItem item) {
        if (!(item instanceof DiscoveryItem.CfConcertsModel)) {
            return;
        }
        adapter.submitList(((DiscoveryItem.CfConcertsModel) item).concerts);
    }


}
