/*
 * Drives the album screen's RecyclerView as a ListAdapter of ContentModel sections: header,
 * tracks, artists, about, comments, spacers and related carousels. Each subtype maps to one
 * AlbumItemType ordinal, one layout and one holder class. Lists are diffed with DIFF_CALLBACK,
 * whose getChangePayload always returns Boolean.TRUE, so a changed section comes back as a payload
 * and goes to the holder's bindPayload instead of a full bind. The view model, NavController,
 * StringProvider and click callbacks are held here and handed to holders as they are created, and
 * one ViewBinderHelper is shared by every tracks holder.
 */
package app.album.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.torvevo.show4me.R;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.model.ChartType;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;
import kotlin.NoWhenBranchMatchedException;
import playlist.ContentModel;

public final class AlbumAdapter extends ListAdapter<ContentModel, AlbumAdapter.AlbumItemHolder> {
    /**
     * Holds the identity and content rules that ListAdapter's differ applies off the main thread
     * whenever a new list is submitted. The instance keeps no state, so a single static one serves
     * every adapter.
     */
    public static final DiffUtil.ItemCallback<ContentModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<ContentModel>() {
        @Override
        public boolean areContentsTheSame(ContentModel oldItem, ContentModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // oldValue and newValue start out as the whole items; only the related-carousel branch
            // narrows them to the item lists before the final equals.
            Object oldValue = oldItem;
            Object newValue = newItem;
            // The nesting works as a chain. A matching pair of header, tracks, artist, about or
            // comments items falls through to whole-object equals. Spacer pairs always count as
            // unchanged, related carousels compare only their items lists, and any mixed pair is
            // reported as changed.
            if (!(oldItem instanceof ContentModel.HeaderModel) || !(newItem instanceof ContentModel.HeaderModel)) {
                if (!(oldItem instanceof ContentModel.TracksModel) || !(newItem instanceof ContentModel.TracksModel)) {
                    if (!(oldItem instanceof ContentModel.ArtistModel) || !(newItem instanceof ContentModel.ArtistModel)) {
                        if (!(oldItem instanceof ContentModel.AboutModel) || !(newItem instanceof ContentModel.AboutModel)) {
                            if (!(oldItem instanceof ContentModel.CommentsModel) || !(newItem instanceof ContentModel.CommentsModel)) {
                                if ((oldItem instanceof ContentModel.SpaceModel) && (newItem instanceof ContentModel.SpaceModel)) {
                                    return true;
                                }
                                if ((oldItem instanceof ContentModel.RelatedAlbumModel) && (newItem instanceof ContentModel.RelatedAlbumModel)) {
                                    // related carousels are compared by their items only
                                    oldValue = ((ContentModel.RelatedAlbumModel) oldItem).items;
                                    newValue = ((ContentModel.RelatedAlbumModel) newItem).items;
                                } else {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            // Intrinsics.areEqual is a null-safe equals, so two null item lists also count as
            // equal.
            return Intrinsics.areEqual(oldValue, newValue);
        }

        @Override
        public boolean areItemsTheSame(ContentModel oldItem, ContentModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if ((oldItem instanceof ContentModel.HeaderModel) && (newItem instanceof ContentModel.HeaderModel)) {
                return true;
            }
            if ((oldItem instanceof ContentModel.TracksModel) && (newItem instanceof ContentModel.TracksModel)) {
                return ((ContentModel.TracksModel) oldItem).id == ((ContentModel.TracksModel) newItem).id;
            } else if ((oldItem instanceof ContentModel.ArtistModel) && (newItem instanceof ContentModel.ArtistModel)) {
                return true;
            }
            if ((oldItem instanceof ContentModel.AboutModel) && (newItem instanceof ContentModel.AboutModel)) {
                return true;
            }
            if ((oldItem instanceof ContentModel.CommentsModel) && (newItem instanceof ContentModel.CommentsModel)) {
                return true;
            }
            if ((oldItem instanceof ContentModel.SpaceModel) && (newItem instanceof ContentModel.SpaceModel)) {
                return ((ContentModel.SpaceModel) oldItem).order == ((ContentModel.SpaceModel) newItem).order;
            }
            if (!(oldItem instanceof ContentModel.RelatedAlbumModel) || !(newItem instanceof ContentModel.RelatedAlbumModel)) {
                return false;
            }
            // Related carousels are identified by title, so a changed title becomes a removal plus
            // an insertion.
            return Intrinsics.areEqual(((ContentModel.RelatedAlbumModel) oldItem).title, ((ContentModel.RelatedAlbumModel) newItem).title);
        }

        @Override
        public Object getChangePayload(ContentModel oldItem, ContentModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Boolean.TRUE;
        }
    };
    /**
     * Passed to the header, tracks and comments holders.
     */
    public final NavController navController;
    /**
     * The click callbacks come from the screen. The adapter never invokes them itself; it only
     * forwards them to the holders built in onCreateViewHolder.
     */
    public final Function1<Integer, Unit> openAlraLioAction;
    public final Function2<Integer, Boolean, Unit> applaudAction;
    /**
     * Passed to the header holder together with applaudAction.
     */
    public final Function0<Boolean> checkApplauseFunctionalAvailable;
    public final Function1<Integer, Unit> buyAlbumAction;
    public final Function3<Integer, Integer, ChartType, Unit> playAlbumClickAction;
    public final Function1<Integer, Unit> goPremiumAction;
    public final Function1<ContentModel.HeaderModel, Unit> repostAction;
    public final Function1<String, Unit> shareAlbumAction;
    public final StringProvider stringProvider;
    /**
     * Created once in the constructor and shared by every TrackViewHolder this adapter creates.
     */
    public final ViewBinderHelper viewBinderHelper;
    public final AlbumViewModel viewModel;

    /**
     * Base for every section holder. bind does the full fill for a new or reused holder.
     * bindPayload handles a diff payload and does nothing by default, so only holders that
     * override it react to a payload update.
     */
    public abstract static class AlbumItemHolder extends RecyclerView.ViewHolder {

        /**
         * The ordinal of each constant is used as the RecyclerView view type; getItemViewType and
         * onCreateViewHolder must map the same constant to the same subtype and holder.
         */
        public enum AlbumItemType {
            HEADER,
            TRACKS,
            ARTISTS,
            ABOUT,
            COMMENTS,
            SPACE,
            RELATED
        }

        public AlbumItemHolder(View view) {
            super(view);
        }

        public abstract void bind(ContentModel item);

        public void bindPayload(ContentModel item) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        ContentModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ContentModel item2 = item;
        Intrinsics.checkNotNullParameter(item2, "item");
        AlbumItemHolder.AlbumItemType itemType;
        if (item2 instanceof ContentModel.HeaderModel) {
            itemType = AlbumItemHolder.AlbumItemType.HEADER;
        } else if (item2 instanceof ContentModel.TracksModel) {
            itemType = AlbumItemHolder.AlbumItemType.TRACKS;
        } else if (item2 instanceof ContentModel.ArtistModel) {
            itemType = AlbumItemHolder.AlbumItemType.ARTISTS;
        } else if (item2 instanceof ContentModel.AboutModel) {
            itemType = AlbumItemHolder.AlbumItemType.ABOUT;
        } else if (item2 instanceof ContentModel.CommentsModel) {
            itemType = AlbumItemHolder.AlbumItemType.COMMENTS;
        } else if (item2 instanceof ContentModel.SpaceModel) {
            itemType = AlbumItemHolder.AlbumItemType.SPACE;
        } else {
            if (!(item2 instanceof ContentModel.RelatedAlbumModel)) {
                // A ContentModel subtype with no mapping here throws instead of getting a view
                // type.
                throw new NoWhenBranchMatchedException();
            }
            itemType = AlbumItemHolder.AlbumItemType.RELATED;
        }
        return itemType.ordinal();
    }

    @Override
    public void onBindViewHolder(AlbumItemHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ContentModel item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public AlbumItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewBinderHelper viewBinderHelper = this.viewBinderHelper;
        AlbumViewModel viewModel = this.viewModel;
        NavController navController = this.navController;
        StringProvider stringProvider = this.stringProvider;
        Function1<Integer, Unit> openAlraLioAction = this.openAlraLioAction;
        Function1<Integer, Unit> goPremiumAction = this.goPremiumAction;
        Function1<Integer, Unit> buyAlbumAction = this.buyAlbumAction;
        Function2<Integer, Boolean, Unit> applaudAction = this.applaudAction;
        Function1<ContentModel.HeaderModel, Unit> repostAction = this.repostAction;
        Function1<String, Unit> shareAlbumAction = this.shareAlbumAction;
        Function3<Integer, Integer, ChartType, Unit> playAlbumClickAction = this.playAlbumClickAction;
        Function0<Boolean> checkApplauseFunctionalAvailable = this.checkApplauseFunctionalAvailable;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(viewBinderHelper, "viewBinderHelper");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(openAlraLioAction, "openAlraLioAction");
        Intrinsics.checkNotNullParameter(goPremiumAction, "goPremiumAction");
        Intrinsics.checkNotNullParameter(buyAlbumAction, "buyAlbumAction");
        Intrinsics.checkNotNullParameter(applaudAction, "applaudAction");
        Intrinsics.checkNotNullParameter(repostAction, "repostAction");
        Intrinsics.checkNotNullParameter(shareAlbumAction, "shareAlbumAction");
        Intrinsics.checkNotNullParameter(playAlbumClickAction, "playAlbumClickActionListener");
        Intrinsics.checkNotNullParameter(checkApplauseFunctionalAvailable, "checkApplauseFunctionalAvailable");
        AlbumItemHolder holder;
        // Each branch pairs a view type with its layout and holder and passes only the
        // dependencies that holder takes; ABOUT, for example, gets just the inflated view and the
        // StringProvider.
        if (viewType == AlbumItemHolder.AlbumItemType.HEADER.ordinal()) {
            holder = new AlbumHeaderViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_album_header, false), stringProvider, goPremiumAction, buyAlbumAction, applaudAction, navController, repostAction, shareAlbumAction, openAlraLioAction, checkApplauseFunctionalAvailable);
        } else if (viewType == AlbumItemHolder.AlbumItemType.TRACKS.ordinal()) {
            holder = new TrackViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_album_tracks, false), viewModel, viewBinderHelper, navController, stringProvider);
        } else if (viewType == AlbumItemHolder.AlbumItemType.ARTISTS.ordinal()) {
            holder = new ArtistViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_album_artists, false), stringProvider, openAlraLioAction);
        } else if (viewType == AlbumItemHolder.AlbumItemType.ABOUT.ordinal()) {
            holder = new AboutViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_album_about, false), stringProvider);
        } else if (viewType == AlbumItemHolder.AlbumItemType.COMMENTS.ordinal()) {
            holder = new CommentsViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_comments, false), navController, viewModel, stringProvider);
        } else if (viewType == AlbumItemHolder.AlbumItemType.SPACE.ordinal()) {
            holder = new SpaceViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_white_space_0dp, false));
        } else {
            // A view type outside the enum's ordinals throws, with the number in the message.
            if (viewType != AlbumItemHolder.AlbumItemType.RELATED.ordinal()) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("AlbumAdapter. Wrong view type ", Integer.valueOf(viewType)));
            }
            holder = new RelatedAlbumViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_related_carousel, false), stringProvider, playAlbumClickAction);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(AlbumItemHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (!payloads.isEmpty()) {
            Iterator it = payloads.iterator();
            while (it.hasNext()) {
                if (it.next() instanceof Boolean) {
                    // The item is read from the current list at bind time, because the payload
                    // itself only carries the TRUE marker.
                    ContentModel item = getItem(position);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                    holder.bindPayload(item);
                }
            }
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    public AlbumAdapter(AlbumViewModel viewModel, NavController navController, StringProvider stringProvider, Function1<? super Integer, Unit> openAlraLioAction, Function1<? super Integer, Unit> goPremiumAction, Function1<? super Integer, Unit> buyAlbumAction, Function2<? super Integer, ? super Boolean, Unit> applaudAction, Function1<? super ContentModel.HeaderModel, Unit> repostAction, Function1<? super String, Unit> shareAlbumAction, Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickAction, Function0<Boolean> checkApplauseFunctionalAvailable) {
        super(DIFF_CALLBACK);
        // Only viewModel and stringProvider are checked here; navController and the callbacks are
        // checked when holders are created.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.viewModel = viewModel;
        this.navController = navController;
        this.stringProvider = stringProvider;
        // The casts narrow the wildcard function types to the exact types the holders take; the
        // adapter itself only forwards these functions.
        this.openAlraLioAction = (Function1<Integer, Unit>) openAlraLioAction;
        this.goPremiumAction = (Function1<Integer, Unit>) goPremiumAction;
        this.buyAlbumAction = (Function1<Integer, Unit>) buyAlbumAction;
        this.applaudAction = (Function2<Integer, Boolean, Unit>) applaudAction;
        this.repostAction = (Function1<ContentModel.HeaderModel, Unit>) repostAction;
        this.shareAlbumAction = (Function1<String, Unit>) shareAlbumAction;
        this.playAlbumClickAction = (Function3<Integer, Integer, ChartType, Unit>) playAlbumClickAction;
        this.checkApplauseFunctionalAvailable = checkApplauseFunctionalAvailable;
        this.viewBinderHelper = new ViewBinderHelper();
    }
}
