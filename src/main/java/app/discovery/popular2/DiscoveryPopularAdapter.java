/*
 * A RecyclerView list adapter for the popular discovery screen that turns each DiscoveryItem into
 * a row. getItemViewType maps the item's class to an ordinal of PopularItemViewHolder.ViewType;
 * for StaffPicksModel it also uses the item's section, looked up through SectionTypeOrdinals.
 * onCreateViewHolder maps that ordinal back to a holder, inflated from a layout and given the
 * helpers and callbacks kept in the fields. DIFF_CALLBACK decides which rows match and whether
 * they changed, and it always returns Boolean.TRUE as the change payload. Changed rows therefore
 * arrive at the payload overload of onBindViewHolder, which calls bindPayload instead of bind. The
 * two mappings must stay in step, since a view type with no branch in onCreateViewHolder throws.
 */
package app.discovery.popular2;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import app.discovery.mapper.DiscoveryItem;
import app.discovery.mapper.DiscoveryItem.AlbumsModel;
import app.discovery.mapper.DiscoveryItem.ArtistModel;
import app.discovery.mapper.DiscoveryItem.CfAlbumsModel;
import app.discovery.mapper.DiscoveryItem.CfConcertsModel;
import app.discovery.mapper.DiscoveryItem.LoadingModel;
import app.discovery.mapper.DiscoveryItem.SectionStickySubTitleModel;
import app.discovery.mapper.DiscoveryItem.SectionSubTitleModel;
import app.discovery.mapper.DiscoveryItem.SectionTitleModel;
import app.discovery.mapper.DiscoveryItem.ShowAllModel;
import app.discovery.mapper.DiscoveryItem.StaffPicksModel;
import app.discovery.mapper.DiscoveryItem.TracksModel;
import app.discovery.popular.DiscoveryPopularViewHolder;
import app.discovery.popular3.DiscoveryPopularSectionHolder;
import app.discovery.staffpicks.DiscoveryPopularStaffPicksViewHolder;
import holders.BrowseAllViewHolder;
import holders.HeaderViewHolder;
import holders.SectionTitleViewHolder;
import holders.ShowAllViewHolder;
import holders.StickySubTitleViewHolder;
import holders.SubTitleViewHolder;
import app.discovery5.CfConcertsViewHolder;
import kotlin.NoWhenBranchMatchedException;
import app.model.ChartType;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class DiscoveryPopularAdapter extends ListAdapter<DiscoveryItem, DiscoveryPopularAdapter.PopularItemViewHolder> {
    /**
     * Passed only to the tracks holder; this adapter never calls it.
     */
    public final Function1<Integer, Unit> changeTrackStateInLibraryAction;
    /**
     * Handed to the tracks holder, which decides when to ask it; the adapter never calls it.
     */
    public final Function0<Boolean> checkIsGuestUserAction;
    /**
     * The constructor does not check this for null, but onCreateViewHolder does, so a null
     * controller fails when the first holder is built.
     */
    public final NavController navController;
    /**
     * Shared by the staff picks holder and the albums holder; the third argument carries the chart
     * type.
     */
    public final Function3<Integer, Integer, ChartType, Unit> playAlbumClickAction;
    public final StringProvider stringProvider;
    /**
     * Passed only to the tracks holder.
     */
    public final Function2<Integer, Integer, Unit> trackFromGroupClickAction;
    /**
     * Reaches only the section title holder.
     */
    public final DiscoveryPopularViewModel viewModel;

    /**
     * Static, so one instance serves every adapter; it keeps no state, only compares the two items
     * it is given.
     */
    public static final DiffUtil.ItemCallback<DiscoveryItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<DiscoveryItem>() {
        @Override
        public boolean areContentsTheSame(DiscoveryItem oldItem, DiscoveryItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Loading placeholders count as unchanged whatever their fields hold, so the header
            // row is not rebound on an update.
            if ((oldItem instanceof LoadingModel) && (newItem instanceof LoadingModel)) {
                return true;
            }
            // Dividers, like loading rows, never count as changed.
            if ((oldItem instanceof DiscoveryItem.DividerModel) && (newItem instanceof DiscoveryItem.DividerModel)) {
                return true;
            }
            // Models holding a list are compared by that list, all others by the item itself
            Object oldContent = oldItem;
            Object newContent = newItem;
            // DiffUtil asks this only after areItemsTheSame returned true, and for these two types
            // that means the same subSection or section. For example, two TracksModels with equal
            // tracks lists count as unchanged even if their other fields differ.
            if ((oldItem instanceof TracksModel) && (newItem instanceof TracksModel)) {
                oldContent = ((TracksModel) oldItem).tracks;
                newContent = ((TracksModel) newItem).tracks;
            } else if ((oldItem instanceof StaffPicksModel) && (newItem instanceof StaffPicksModel)) {
                oldContent = ((StaffPicksModel) oldItem).items;
                newContent = ((StaffPicksModel) newItem).items;
            } else if ((oldItem instanceof AlbumsModel) && (newItem instanceof AlbumsModel)) {
                oldContent = ((AlbumsModel) oldItem).albums;
                newContent = ((AlbumsModel) newItem).albums;
            } else if ((oldItem instanceof CfConcertsModel) && (newItem instanceof CfConcertsModel)) {
                oldContent = ((CfConcertsModel) oldItem).concerts;
                newContent = ((CfConcertsModel) newItem).concerts;
            } else if ((oldItem instanceof ArtistModel) && (newItem instanceof ArtistModel)) {
                oldContent = ((ArtistModel) oldItem).artists;
                newContent = ((ArtistModel) newItem).artists;
            } else if ((oldItem instanceof CfAlbumsModel) && (newItem instanceof CfAlbumsModel)) {
                oldContent = ((CfAlbumsModel) oldItem).albums;
                newContent = ((CfAlbumsModel) newItem).albums;
            }
            // For every type without a list, and when the old and new types differ, the whole
            // items are compared null-safely with equals.
            return Intrinsics.areEqual(oldContent, newContent);
        }

        @Override
        public boolean areItemsTheSame(DiscoveryItem oldItem, DiscoveryItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean result = false;
            if ((oldItem instanceof LoadingModel) && (newItem instanceof LoadingModel)) {
                return true;
            }
            if ((oldItem instanceof DiscoveryItem.DividerModel) && (newItem instanceof DiscoveryItem.DividerModel)) {
                return true;
            }
            // Track groups are told apart by subSection, compared with ==. Two TracksModels with
            // different subSections are distinct rows even if they hold the same tracks.
            if ((oldItem instanceof TracksModel) && (newItem instanceof TracksModel)) {
                if (((TracksModel) oldItem).subSection == ((TracksModel) newItem).subSection) {
                    result = true;
                }
                return result;
            } else if ((oldItem instanceof StaffPicksModel) && (newItem instanceof StaffPicksModel)) {
                if (((StaffPicksModel) oldItem).section == ((StaffPicksModel) newItem).section) {
                    result = true;
                }
                return result;
            } else {
                // Any other pair is the same row whenever both items have the same class. For
                // example, two AlbumsModel items always match, and only areContentsTheSame decides
                // whether the row is rebound. A TracksModel paired with an AlbumsModel lands here
                // and gives false.
                return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass()));
            }
        }

        @Override
        public Object getChangePayload(DiscoveryItem oldItem, DiscoveryItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Every changed row gets the same Boolean.TRUE payload. The payload overload of
            // onBindViewHolder treats it as the signal to call bindPayload instead of a full bind.
            return Boolean.TRUE;
        }
    };

    @Override
    public int getItemViewType(int position) {
        int viewType;
        DiscoveryItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof LoadingModel) {
            // The loading placeholder is shown with the HEADER layout.
            viewType = PopularItemViewHolder.ViewType.HEADER.ordinal();
        } else if (item instanceof DiscoveryItem.DividerModel) {
            // A divider becomes the browse-all-sections row.
            viewType = PopularItemViewHolder.ViewType.BROWSE_ALL_SECTIONS.ordinal();
        } else if (item instanceof SectionTitleModel) {
            viewType = PopularItemViewHolder.ViewType.SECTION_TITLE.ordinal();
        } else if (item instanceof SectionSubTitleModel) {
            viewType = PopularItemViewHolder.ViewType.SECTION_SUB_TITLE.ordinal();
        } else if (item instanceof SectionStickySubTitleModel) {
            viewType = PopularItemViewHolder.ViewType.SECTION_STICKY_SUB_TITLE.ordinal();
        } else if (item instanceof StaffPicksModel) {
            StaffPicksModel staffPicksModel = (StaffPicksModel) item;
            // The section's ordinal indexes the table, which gives 1 to 5 for CHARTS, CF_CONCERTS,
            // CF_ALBUMS, ALBUMS and ARTISTS. For example, a StaffPicksModel with section ALBUMS
            // reads 4 and becomes STAFF_PICKS_ALBUMS. Any other section reads 0 and throws below.
            int sectionCase = SectionTypeOrdinals.$SwitchMap$com$torvevo$show4me$common$client$DiscoverySectionType[staffPicksModel.section.ordinal()];
            if (sectionCase == 1) {
                viewType = PopularItemViewHolder.ViewType.STAFF_PICKS_CHARTS.ordinal();
            } else if (sectionCase == 2) {
                viewType = PopularItemViewHolder.ViewType.STAFF_PICKS_CF_CONCERTS.ordinal();
            } else if (sectionCase == 3) {
                viewType = PopularItemViewHolder.ViewType.STAFF_PICKS_CF_ALBUMS.ordinal();
            } else if (sectionCase == 4) {
                viewType = PopularItemViewHolder.ViewType.STAFF_PICKS_ALBUMS.ordinal();
            } else if (sectionCase == 5) {
                viewType = PopularItemViewHolder.ViewType.STAFF_PICKS_ARTISTS.ordinal();
            } else {
                throw new IllegalArgumentException(Intrinsics.stringPlus("DiscoveryPopularAdapter.getItemViewType StaffPicksModel has wrong item section ", staffPicksModel.section));
            }
        } else if (item instanceof TracksModel) {
            viewType = PopularItemViewHolder.ViewType.TRACKS.ordinal();
        } else if (item instanceof ShowAllModel) {
            viewType = PopularItemViewHolder.ViewType.SHOW_ALL.ordinal();
        } else if (item instanceof CfConcertsModel) {
            viewType = PopularItemViewHolder.ViewType.CF_CONCERTS.ordinal();
        } else if (item instanceof AlbumsModel) {
            viewType = PopularItemViewHolder.ViewType.ALBUMS.ordinal();
        } else if (item instanceof ArtistModel) {
            viewType = PopularItemViewHolder.ViewType.ARTISTS.ordinal();
        } else if (item instanceof CfAlbumsModel) {
            viewType = PopularItemViewHolder.ViewType.CF_ALBUMS.ordinal();
        } else {
            // An item whose subclass has no branch above fails here instead of getting a default
            // row.
            throw new NoWhenBranchMatchedException();
        }
        // The value is an enum ordinal, so it follows the declaration order of ViewType.
        // onCreateViewHolder compares against the same ordinals, which keeps the two in agreement.
        return viewType;
    }

    @Override
    public void onBindViewHolder(PopularItemViewHolder popularItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(popularItemViewHolder, "holder");
        DiscoveryItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // A full bind. The adapter reaches this for a new row, and through super when an update
        // arrives with no payloads.
        popularItemViewHolder.bind(item);
    }

    @Override
    public PopularItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        DiscoveryPopularViewModel discoveryPopularViewModel = this.viewModel;
        NavController navController = this.navController;
        StringProvider stringProvider = this.stringProvider;
        Function2<Integer, Integer, Unit> trackFromGroupClickedAction = this.trackFromGroupClickAction;
        Function1<Integer, Unit> changeTrackStateInLibraryAction = this.changeTrackStateInLibraryAction;
        Function3<Integer, Integer, ChartType, Unit> playAlbumClickActionListener = this.playAlbumClickAction;
        Function0<Boolean> checkIsGuestUserAction = this.checkIsGuestUserAction;
        // These checks run for every holder created. Only viewModel and stringProvider are checked
        // in the constructor, so a null navController or callback surfaces here.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(discoveryPopularViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(trackFromGroupClickedAction, "trackFromGroupClickedAction");
        Intrinsics.checkNotNullParameter(changeTrackStateInLibraryAction, "changeTrackStateInLibraryAction");
        Intrinsics.checkNotNullParameter(playAlbumClickActionListener, "playAlbumClickActionListener");
        Intrinsics.checkNotNullParameter(checkIsGuestUserAction, "checkIsGuestUserAction");
        PopularItemViewHolder popularItemViewHolder;
        if (viewType == PopularItemViewHolder.ViewType.HEADER.ordinal()) {
            // The view is inflated without being attached, since RecyclerView attaches the
            // holder's view itself.
            popularItemViewHolder = new HeaderViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_title_header, false), stringProvider);
        } else if (viewType == PopularItemViewHolder.ViewType.BROWSE_ALL_SECTIONS.ordinal()) {
            popularItemViewHolder = new BrowseAllViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_browse_all_sections, false), navController, stringProvider);
        } else if (viewType == PopularItemViewHolder.ViewType.SECTION_TITLE.ordinal()) {
            popularItemViewHolder = new SectionTitleViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_section_title, false), discoveryPopularViewModel);
        } else if (viewType == PopularItemViewHolder.ViewType.SECTION_SUB_TITLE.ordinal()) {
            popularItemViewHolder = new SubTitleViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_section_sub_title, false));
        } else if (viewType == PopularItemViewHolder.ViewType.SECTION_STICKY_SUB_TITLE.ordinal()) {
            popularItemViewHolder = new StickySubTitleViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_section_sticky_sub_title, false));
        } else if (viewType == PopularItemViewHolder.ViewType.STAFF_PICKS_CHARTS.ordinal() || viewType == PopularItemViewHolder.ViewType.STAFF_PICKS_CF_CONCERTS.ordinal() || viewType == PopularItemViewHolder.ViewType.STAFF_PICKS_CF_ALBUMS.ordinal() || viewType == PopularItemViewHolder.ViewType.STAFF_PICKS_ARTISTS.ordinal() || viewType == PopularItemViewHolder.ViewType.STAFF_PICKS_ALBUMS.ordinal()) {
            popularItemViewHolder = new DiscoveryPopularStaffPicksViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_staff_picks, false), navController, stringProvider, playAlbumClickActionListener);
        } else if (viewType == PopularItemViewHolder.ViewType.TRACKS.ordinal()) {
            popularItemViewHolder = new DiscoveryPopularViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_tracks, false), trackFromGroupClickedAction, checkIsGuestUserAction, changeTrackStateInLibraryAction, navController, stringProvider);
        } else if (viewType == PopularItemViewHolder.ViewType.SHOW_ALL.ordinal()) {
            popularItemViewHolder = new ShowAllViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_show_all, false), navController, stringProvider);
        } else if (viewType == PopularItemViewHolder.ViewType.CF_CONCERTS.ordinal()) {
            // Concerts, albums, artists and CF albums all inflate the shared content layout and
            // differ only in holder class and in what each holder is given.
            popularItemViewHolder = new CfConcertsViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_content, false));
        } else if (viewType == PopularItemViewHolder.ViewType.ALBUMS.ordinal()) {
            popularItemViewHolder = new app.discovery4.DiscoveryPopularViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_content, false), stringProvider, playAlbumClickActionListener);
        } else if (viewType == PopularItemViewHolder.ViewType.ARTISTS.ordinal()) {
            popularItemViewHolder = new discovery.popular.DiscoveryPopularViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_content, false), navController);
        } else if (viewType == PopularItemViewHolder.ViewType.CF_ALBUMS.ordinal()) {
            popularItemViewHolder = new DiscoveryPopularSectionHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_content, false));
        } else {
            // Every ViewType value has a branch above, so this throws only for a number that is
            // not one of its ordinals.
            throw new IllegalArgumentException(Intrinsics.stringPlus("DiscoveryPopularAdapter. Wrong view type ", Integer.valueOf(viewType)));
        }
        return popularItemViewHolder;
    }

    @Override
    public void onBindViewHolder(PopularItemViewHolder popularItemViewHolder, int position, List list) {
        Intrinsics.checkNotNullParameter(popularItemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // With no payloads the default path runs, which performs a full bind through the
        // two-argument onBindViewHolder.
        if (!list.isEmpty()) {
            for (Object payload : list) {
                // Each Boolean payload calls bindPayload once. When updates are merged the list
                // can hold several TRUE values, and the holder is then refreshed once per entry.
                // Payloads of any other type are ignored.
                if (payload instanceof Boolean) {
                    DiscoveryItem item = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                    popularItemViewHolder.bindPayload(item);
                }
            }
        } else {
            super.onBindViewHolder(popularItemViewHolder, position, list);
        }
    }

    /**
     * The base of every holder built here. bind is required, while bindPayload does nothing unless
     * a subclass overrides it. A holder without an override leaves its views as they are when a
     * change arrives with a payload.
     */
    public abstract static class PopularItemViewHolder extends RecyclerView.ViewHolder {
        public PopularItemViewHolder(View view) {
            super(view);
        }

        public abstract void bind(DiscoveryItem item);

        public void bindPayload(DiscoveryItem item) {
        }

        /**
         * The ordinals of these constants are the integers RecyclerView uses as view types.
         */
        public static enum ViewType {
            HEADER,
            BROWSE_ALL_SECTIONS,
            SECTION_TITLE,
            SECTION_SUB_TITLE,
            SECTION_STICKY_SUB_TITLE,
            TRACKS,
            SHOW_ALL,
            CF_CONCERTS,
            ALBUMS,
            ARTISTS,
            CF_ALBUMS,
            STAFF_PICKS_CHARTS,
            STAFF_PICKS_CF_CONCERTS,
            STAFF_PICKS_CF_ALBUMS,
            STAFF_PICKS_ALBUMS,
            STAFF_PICKS_ARTISTS;

        }
    }

    public DiscoveryPopularAdapter(DiscoveryPopularViewModel discoveryPopularViewModel, NavController navController, StringProvider stringProvider, Function2<? super Integer, ? super Integer, Unit> trackFromGroupClickAction, Function1<? super Integer, Unit> changeTrackStateInLibraryAction, Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickAction, Function0<Boolean> checkIsGuestUserAction) {
        // The diff runs through ListAdapter, so list updates go through submitList and not through
        // direct change notifications.
        super(DIFF_CALLBACK);
        // Only these two arguments are checked at construction.
        Intrinsics.checkNotNullParameter(discoveryPopularViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.viewModel = discoveryPopularViewModel;
        this.navController = navController;
        this.stringProvider = stringProvider;
        // The casts only narrow the wildcard types to the stored field types. Kotlin functions
        // erase their type arguments, so nothing is checked at run time.
        this.trackFromGroupClickAction = (Function2<Integer, Integer, Unit>) trackFromGroupClickAction;
        this.changeTrackStateInLibraryAction = (Function1<Integer, Unit>) changeTrackStateInLibraryAction;
        this.playAlbumClickAction = (Function3<Integer, Integer, ChartType, Unit>) playAlbumClickAction;
        this.checkIsGuestUserAction = checkIsGuestUserAction;
    }
}
