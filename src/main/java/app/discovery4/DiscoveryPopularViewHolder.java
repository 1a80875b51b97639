/*
 * Binds a discovery item that carries a list of albums into a nested grid inside this row. The
 * constructor resolves the nested RecyclerView through a lazy lookup, reads it straight away,
 * attaches one PopularAlbumsAdapter and adds spacing. After that, bind and bindPayload only hand
 * the new album list to the adapter, which diffs it against what it already shows.
 */
package app.discovery4;

import app.discovery.mapper.DiscoveryItem;

import app.discovery.popular2.DiscoveryPopularAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.model.ChartType;
import app.model.ViewExtensionsKt;

import app.strings.StringProvider;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.spacing.GridSpacingDecoration;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class DiscoveryPopularViewHolder extends DiscoveryPopularAdapter.PopularItemViewHolder {
    /**
     * One adapter per holder, so a recycled holder keeps its adapter and only receives a new list.
     */
    public final PopularAlbumsAdapter adapter;
    public final Lazy<RecyclerView> contentRv;

    public DiscoveryPopularViewHolder(View view, StringProvider stringProvider, Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickActionListener) {
        super(view);
        // NONE skips locking, so this lazy value must be read from one thread only; it is first
        // read a few lines below, still inside the constructor.
        this.contentRv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RecyclerViewLazyInit(this));
        // The four-argument constructor is used, so this grid has no load-more callback and never
        // asks for further pages.
        this.adapter = new PopularAlbumsAdapter(stringProvider, playAlbumClickActionListener, null, 4);
        Object value = this.contentRv.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-contentRv>(...)");
        RecyclerView recyclerView = (RecyclerView) value;
        recyclerView.setAdapter(this.adapter);
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // Spacing is given in dp and converted with the item view's context, so it scales with
        // density; for example, 7 dp is 14 px on a 2.0 density screen.
        int dpToPx = ViewExtensionsKt.dpToPx(context, 7.0f);
        Context context2 = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        // The decoration is added once per holder at construction, so spacing is not stacked again
        // when the holder is rebound.
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, dpToPx, ViewExtensionsKt.dpToPx(context2, 16.0f)));
    }

    final class RecyclerViewLazyInit extends Lambda<RecyclerView> implements Function0<RecyclerView> {
        final DiscoveryPopularViewHolder this$0;

        RecyclerViewLazyInit(DiscoveryPopularViewHolder discoveryPopularViewHolder) {
            super(0);
            this.this$0 = discoveryPopularViewHolder;
        }

        @Override
        public final RecyclerView invoke() {
            // Throws later, at the non-null check in the constructor, if the layout lacks
            // discoveryPopularGridContentRv.
            return (RecyclerView) this.this$0.itemView.findViewById(R.id.discoveryPopularGridContentRv);
        }
    }

    @Override
    public void bind(DiscoveryItem discoveryItem) {
        Intrinsics.checkNotNullParameter(discoveryItem, "item");
        if (discoveryItem instanceof DiscoveryItem.AlbumsModel) {
            this.adapter.submitList(((DiscoveryItem.AlbumsModel) discoveryItem).albums);
            return;
        }
        // Unlike bindPayload, a full bind rejects any other item type, and the exception message
        // names its actual class.
        throw new IllegalArgumentException(Intrinsics.stringPlus("DiscoveryPopularAdapter. Wrong item type for AlbumsViewHolder. Expected DiscoveryPopularModel.AlbumsModel, but was ", discoveryItem.getClass()));
    }

    @Override
    public void bindPayload(DiscoveryItem discoveryItem) {
        // Payload binds silently ignore items of any other type.
        if (discoveryItem instanceof DiscoveryItem.AlbumsModel) {
            this.adapter.submitList(((DiscoveryItem.AlbumsModel) discoveryItem).albums);
        }
    }
}
