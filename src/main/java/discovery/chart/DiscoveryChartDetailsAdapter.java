/*
 * Renders a list of discovery sections (subtitles, track groups and album grids) in a
 * RecyclerView. getItemViewType maps each model subtype to an ItemType ordinal. onCreateViewHolder
 * inflates the matching layout and builds a holder from the callbacks stored at construction. The
 * DiffUtil callback reports every matched tracks or albums pair as changed, with a TRUE payload.
 * The three-argument onBindViewHolder then sends those updates to bindPartial, which resubmits the
 * nested list, while subtitle holders always get a full bind.
 */
package discovery.chart;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import app.model.ChartType;
import app.model.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import app.discovery.mapper.DiscoverySectionModel;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringProvider;
import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.List;

public final class DiscoveryChartDetailsAdapter extends ListAdapter<DiscoverySectionModel, DiscoveryChartDetailsAdapter.BaseViewHolder> {
    public final StringProvider stringProvider;
    public final Function1<Integer, Unit> changeTrackStateInLibraryAction;
    public final Function2<Integer, Integer, Unit> trackFromGroupClickedAction;
    public final Function3<Integer, Integer, ChartType, Unit> playAlbumClickAction;
    public final Function0<Boolean> checkIsGuestUserAction;
    public final NavController navController;
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        // Tracks and albums sections never compare equal, so they are always rebound with a payload
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            DiscoverySectionModel oldItem = (DiscoverySectionModel) obj;
            DiscoverySectionModel newItem = (DiscoverySectionModel) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Subtitles compare with equals, so two SectionSubTitleModel objects with different
            // titles count as a content change and get the TRUE payload.
            return (!(oldItem instanceof DiscoverySectionModel.TracksModel) || !(newItem instanceof DiscoverySectionModel.TracksModel)) && (!(oldItem instanceof DiscoverySectionModel.AlbumsModel) || !(newItem instanceof DiscoverySectionModel.AlbumsModel)) ? Intrinsics.areEqual(oldItem, newItem) : false;
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            DiscoverySectionModel oldItem = (DiscoverySectionModel) obj;
            DiscoverySectionModel newItem = (DiscoverySectionModel) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two TracksModel objects always match. Other pairs match when their runtime classes
            // are equal, so any AlbumsModel matches any other AlbumsModel and an old subtitle
            // matches a new subtitle whatever their titles are.
            return oldItem instanceof DiscoverySectionModel.TracksModel && newItem instanceof DiscoverySectionModel.TracksModel ? true : Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass()));
        }

        @Override
        public Object getChangePayload(Object obj, Object obj2) {
            DiscoverySectionModel oldItem = (DiscoverySectionModel) obj;
            DiscoverySectionModel newItem = (DiscoverySectionModel) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The payload is TRUE whatever changed, because the three-argument onBindViewHolder
            // checks only that a payload is a Boolean and never reads its value.
            return Boolean.TRUE;
        }
    };

    /**
     * Common base for the three holders. bind must fill the whole view. bindPartial does nothing
     * by default, so a holder that doesn't override it keeps its old content when it receives a
     * payload rebind.
     */
    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }

        public abstract void bind(DiscoverySectionModel todayDiscoveryModel);

        public void bindPartial(DiscoverySectionModel todayDiscoveryModel) {
        }

        /**
         * The ordinals of these constants are the view-type ints. getItemViewType and
         * onCreateViewHolder both use ordinal(), so they stay consistent if the constants are
         * reordered.
         */
        public enum ItemType {
            SECTION_SUB_TITLE,
            TRACKS,
            ALBUMS
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        DiscoverySectionModel model = (DiscoverySectionModel) item;
        Intrinsics.checkNotNullParameter(model, "item");
        BaseViewHolder.ItemType itemType;
        if (model instanceof DiscoverySectionModel.SectionSubTitleModel) {
            itemType = BaseViewHolder.ItemType.SECTION_SUB_TITLE;
        } else if (model instanceof DiscoverySectionModel.TracksModel) {
            itemType = BaseViewHolder.ItemType.TRACKS;
        } else {
            // Any other subtype throws. A new DiscoverySectionModel subtype therefore needs a
            // branch here, a branch in onCreateViewHolder and its own holder.
            if (!(model instanceof DiscoverySectionModel.AlbumsModel)) {
                throw new NoWhenBranchMatchedException();
            }
            itemType = BaseViewHolder.ItemType.ALBUMS;
        }
        // For example, an AlbumsModel gives ALBUMS, which returns 2.
        return itemType.ordinal();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((DiscoverySectionModel) item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The fields are copied into locals and null-checked before a holder type is chosen. A
        // null callback therefore fails here even when a subtitle holder, which uses none of them,
        // is being created.
        Function2<Integer, Integer, Unit> trackFromGroupClickedAction = this.trackFromGroupClickedAction;
        Function1<Integer, Unit> changeTrackStateInLibraryAction = this.changeTrackStateInLibraryAction;
        Function3<Integer, Integer, ChartType, Unit> playAlbumClickAction = this.playAlbumClickAction;
        Function0<Boolean> checkIsGuestUserAction = this.checkIsGuestUserAction;
        NavController navController = this.navController;
        StringProvider stringProvider = this.stringProvider;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(trackFromGroupClickedAction, "trackFromGroupClickedAction");
        Intrinsics.checkNotNullParameter(changeTrackStateInLibraryAction, "changeTrackStateInLibraryAction");
        Intrinsics.checkNotNullParameter(playAlbumClickAction, "playAlbumClickActionListener");
        Intrinsics.checkNotNullParameter(checkIsGuestUserAction, "checkIsGuestUserAction");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        BaseViewHolder holder;
        // false, 2: attach to the parent is off and taken as the default argument
        if (viewType == BaseViewHolder.ItemType.SECTION_SUB_TITLE.ordinal()) {
            holder = new SectionSubTitleViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_discovery_popular_section_sub_title, false));
        } else if (viewType == BaseViewHolder.ItemType.TRACKS.ordinal()) {
            View view = ViewExtensionsKt.inflateLayout(parent, R.layout.item_discovery_popular_tracks, false);
            holder = new TracksViewHolder(view, trackFromGroupClickedAction, checkIsGuestUserAction, changeTrackStateInLibraryAction, navController, stringProvider);
        } else {
            // Only the three ordinals 0 to 2 are valid view types. Any other value throws here.
            if (viewType != BaseViewHolder.ItemType.ALBUMS.ordinal()) {
                throw new IllegalArgumentException("DiscoveryChartDetailsAdapter. Wrong view type " + viewType);
            }
            // The album holder receives only stringProvider and playAlbumClickAction. The other
            // callbacks go only to the tracks holder.
            holder = new AlbumsViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_discovery_popular_content, false), stringProvider, playAlbumClickAction);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // bindPartial runs once per Boolean payload, so several merged changes submit the same
        // list several times. Non-Boolean payloads are skipped, and a non-empty list reaches the
        // full bind only for subtitle holders.
        if (!payloads.isEmpty() && !(holder instanceof SectionSubTitleViewHolder)) {
            Iterator it = payloads.iterator();
            while (it.hasNext()) {
                if (it.next() instanceof Boolean) {
                    Object item = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                    holder.bindPartial((DiscoverySectionModel) item);
                }
            }
            return;
        }
        // An empty payload list, or a subtitle holder, means a full rebind. super forwards to the
        // two-argument onBindViewHolder, which calls bind.
        super.onBindViewHolder(holder, position, payloads);
    }

    public DiscoveryChartDetailsAdapter(Function2<? super Integer, ? super Integer, Unit> trackFromGroupClickedAction, Function1<? super Integer, Unit> changeTrackStateInLibraryAction, Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickAction, Function0<Boolean> checkIsGuestUserAction, NavController navController, StringProvider stringProvider) {
        // The shared static diffCallback is passed to ListAdapter, which then computes the changes
        // made by each submitted list against it.
        super(diffCallback);
        // Only stringProvider is null-checked here. The other callbacks and navController are
        // first checked when a holder is created.
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        // The casts narrow the wildcard function types so they can be stored in fields with exact
        // types. No values are converted.
        this.trackFromGroupClickedAction = (Function2<Integer, Integer, Unit>) trackFromGroupClickedAction;
        this.changeTrackStateInLibraryAction = (Function1<Integer, Unit>) changeTrackStateInLibraryAction;
        this.playAlbumClickAction = (Function3<Integer, Integer, ChartType, Unit>) playAlbumClickAction;
        this.checkIsGuestUserAction = checkIsGuestUserAction;
        this.navController = navController;
        this.stringProvider = stringProvider;
    }
}
