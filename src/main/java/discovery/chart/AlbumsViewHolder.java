/*
 * Shows an albums section as a grid of albums. The constructor builds a PopularAlbumsAdapter,
 * attaches it to the nested RecyclerView and adds spacing to that RecyclerView. bind and
 * bindPartial then pass the section's album list to that adapter through submitList. The nested
 * RecyclerView is looked up in the item view on first use and cached after that.
 */
package discovery.chart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.discovery4.PopularAlbumsAdapter;
import com.torvevo.show4me.R;
import app.model.ChartType;
import app.model.ViewExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import ui.spacing.GridSpacingDecoration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.discovery.mapper.DiscoverySectionModel;
import app.strings.StringProvider;
import kotlin.LazyKt;

public final class AlbumsViewHolder extends DiscoveryChartDetailsAdapter.BaseViewHolder {
    public final PopularAlbumsAdapter adapter;

    /**
     * The lookup is lazy and uses NONE mode, which skips synchronization, so this holder must only
     * be touched from one thread.
     */
    public final Lazy contentRv$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContentRvInitializer());

    public AlbumsViewHolder(final View view, StringProvider stringProvider, final Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickAction) {
        super(view);

        // 4 is the default-argument mask: the third argument takes its default value
        adapter = new PopularAlbumsAdapter(stringProvider, playAlbumClickAction, null, 4);

        // This first call to getContentRv runs the lazy lookup during construction, so the view id
        // must exist in the inflated layout or setAdapter fails here.
        RecyclerView contentRvLocal = getContentRv();
        contentRvLocal.setAdapter(adapter);
        int grad = ViewExtensionsKt.dpToPx(view.getContext(), 7.0f);
        int topOffset = ViewExtensionsKt.dpToPx(view.getContext(), 16.0f);
        // The decoration takes the two dp-converted values as pixel amounts, so they follow the
        // screen density.
        contentRvLocal.addItemDecoration(new GridSpacingDecoration(2, grad, topOffset));
    }

    @Override
    public void bind(DiscoverySectionModel item) {
        // Any model other than AlbumsModel throws, so the adapter's view-type mapping must send
        // only album sections to this holder.
        if (item instanceof DiscoverySectionModel.AlbumsModel) {
            adapter.submitList(((DiscoverySectionModel.AlbumsModel) item).albums);
        } else {
            throw new IllegalArgumentException("DiscoveryChartDetailsAdapter. Wrong item type for AlbumsViewHolder. Expected DiscoveryChartDetailsModel.AlbumsModel, but was " + item.getClass());
        }
    }

    @Override
    public void bindPartial(DiscoverySectionModel item) {
        // Unlike bind, a model of the wrong type is ignored here instead of throwing.
        if (item instanceof DiscoverySectionModel.AlbumsModel) {
            adapter.submitList(((DiscoverySectionModel.AlbumsModel) item).albums);
        }
    }

    private RecyclerView getContentRv() {
        return (RecyclerView) contentRv$delegate.getValue();
    }

    private final class ContentRvInitializer extends Lambda implements Function0 {
        ContentRvInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // itemView is already set by super(view) before the first call, so the lookup can run
            // from the constructor.
            return (RecyclerView) itemView.findViewById(R.id.discoveryPopularGridContentRv);
        }
    }
}
