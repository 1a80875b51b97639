/*
 * Feeds a list of track models into the rows of a nested list: a null item becomes a skeleton
 * placeholder, and any other item shows index, title, cover, description, duration, explicit mark,
 * playing highlight and overflow menu. Rows are TrackViewHolder instances, which look their child
 * views up lazily and own the skeleton listener. onBindViewHolder does the full bind, while the
 * payload overload refreshes only the playing highlight and the menu. DIFF_CALLBACK keys rows by
 * track id and decides which of the two binds a changed row gets. The callbacks, string provider
 * and navigation controller given to the adapter are handed to every holder and reached from its
 * menu listeners.
 */
package app.discovery.popular;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import app.model.ViewExtensionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.strings.StringProvider;

import kotlin.LazyKt;

import app.discovery.mapper.ChildViewAttachListener;
import app.discovery.mapper.MultiActionClickListener;
import app.discovery.mapper.TrackModel;

import app.ui2.ViewUtils;

public final class DiscoveryPopularAdapter extends ListAdapter<TrackModel, DiscoveryPopularAdapter.TrackViewHolder> {
    public final NavController navController;
    public final Function1<Integer, Unit> trackClickedAction;
    public final Function1<Integer, Unit> changeTrackStateInLibraryAction; // trackId
    /**
     * Asked when the menu opens, not at bind time, so a change in guest status shows without any
     * rebind.
     */
    public final Function0<Boolean> checkIsGuestUserAction;
    public final StringProvider stringProvider;

    public DiscoveryPopularAdapter(Function1<? super Integer, Unit> trackClickedAction2,
                                   Function1<? super Integer, Unit> changeTrackStateInLibraryAction2, Function0<Boolean> checkIsGuestUserAction2,
                                   NavController navController2, StringProvider stringProvider2) {
        super(DIFF_CALLBACK);
        this.trackClickedAction = (Function1<Integer, Unit>) trackClickedAction2;
        this.changeTrackStateInLibraryAction = (Function1<Integer, Unit>) changeTrackStateInLibraryAction2;
        this.checkIsGuestUserAction = checkIsGuestUserAction2;
        this.navController = navController2;
        this.stringProvider = stringProvider2;
    }

    /**
     * Every row is inflated from item_discovery_popular_track and gets the same five
     * collaborators; the view type argument is ignored, so there is a single row type.
     */
    public TrackViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new TrackViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_discovery_popular_track, false), this.trackClickedAction, this.changeTrackStateInLibraryAction, this.checkIsGuestUserAction, this.navController, this.stringProvider);
    }

    /**
     * A null item switches the row to skeleton mode and returns before any field is written, so a
     * recycled row keeps its old text but has it hidden.
     */
    public void onBindViewHolder(TrackViewHolder trackViewHolder, int i) {
        Intrinsics.checkNotNullParameter(trackViewHolder, "holder");
        TrackModel item = getItem(i);
        if (item == null) {
            ViewUtils.setVisible(trackViewHolder.getTrackContainer(), false);
            ViewUtils.setVisible(trackViewHolder.getSkeletonContainer(), true);
            trackViewHolder.skeletonBinder.show();
            return;
        }
        // With no index the label is hidden and its text emptied, so a recycled row shows no stale
        // number.
        ViewUtils.setVisible((AppCompatTextView) trackViewHolder.trackIndexView$delegate.getValue(), item.index != null);
        ((AppCompatTextView) trackViewHolder.trackIndexView$delegate.getValue()).setText(item.index != null ? item.index : "");
        ((AppCompatTextView) trackViewHolder.titleView$delegate.getValue()).setText(item.title);
        ((UserImageView) trackViewHolder.coverView$delegate.getValue()).setImageAndSize(item.cover, item.description, UserImageView.ImageSize.X80);
        // Example: description "Artist", addition "Live", duration "3:20" gives "Artist (Live" and
        // ") • 3:20", which read as "Artist (Live) • 3:20"; a blank addition gives "Artist" and "
        // • 3:20".
        if (StringsKt.isBlank(item.descriptionAddition)) {
            ((AppCompatTextView) trackViewHolder.descriptionView$delegate.getValue()).setText(item.description);
            ((AppCompatTextView) trackViewHolder.durationView$delegate.getValue()).setText(" • " + item.duration);
        } else {
            // the opening bracket is closed at the start of the duration text
            ((AppCompatTextView) trackViewHolder.descriptionView$delegate.getValue()).setText(item.description + " (" + item.descriptionAddition);
            ((AppCompatTextView) trackViewHolder.durationView$delegate.getValue()).setText(") • " + item.duration);
        }
        ViewUtils.setVisible((AppCompatImageView) trackViewHolder.explicitIconView$delegate.getValue(), item.isExplicit);
        trackViewHolder.bindPlayingState(item);
        trackViewHolder.bindMenu(item);
        // A new listener is set on every bind so that it carries the current item, not the one
        // this recycled holder showed before.
        trackViewHolder.getTrackContainer().setOnClickListener(new MultiActionClickListener(trackViewHolder, item));
        // Visibility is switched back last because a recycled holder may still be in skeleton mode
        // from a null item.
        ViewUtils.setVisible(trackViewHolder.getTrackContainer(), true);
        ViewUtils.setVisible(trackViewHolder.getSkeletonContainer(), false);
        trackViewHolder.skeletonBinder.hide();
    }

    /**
     * With no payloads this falls back to the base class, which runs the full bind. Otherwise only
     * Boolean payloads, the kind DIFF_CALLBACK produces, trigger work and other payload types are
     * ignored. The item is re-read by position rather than taken from the payload, so the row
     * shows every flag of the new model, not just the playing value the payload carries.
     */
    public void onBindViewHolder(TrackViewHolder trackViewHolder, int i, List list) {
        Intrinsics.checkNotNullParameter(trackViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.isEmpty()) {
            super.onBindViewHolder(trackViewHolder, i, list);
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (it.next() instanceof Boolean) {
                TrackModel item = getItem(i);
                // A null item at this position fails here with a NullPointerException.
                Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                TrackModel trackModel = item;
                Intrinsics.checkNotNullParameter(trackModel, "item");
                trackViewHolder.bindPlayingState(trackModel);
                trackViewHolder.bindMenu(trackModel);
            }
        }
    }

    /**
     * Holds one track row; bindPlayingState and bindMenu are the parts both bind paths share.
     */
    public static final class TrackViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_FLAGS = 0;
        public final Function0<Boolean> checkIsGuestUserAction;
        public final Function1<Integer, Unit> changeTrackStateInLibraryAction;
        public final Lazy coverOverlayView$delegate;
        public final Lazy coverView$delegate;
        public final Lazy descriptionView$delegate;
        public final Lazy durationView$delegate;
        public final Lazy explicitIconView$delegate;
        public final Lazy menuView$delegate;
        public final NavController navController;
        public final Lazy pauseView$delegate;
        public final StringProvider stringProvider;
        /**
         * Built from the skeleton container and the skeleton_discovery_track layout, registered
         * for the row view's attach and detach, and shown or hidden by the full bind.
         */
        public final ChildViewAttachListener skeletonBinder;
        public final Lazy skeletonContainerView$delegate;
        public final Lazy trackContainerView$delegate;
        public final Lazy trackIndexView$delegate;
        public final Lazy titleView$delegate;
        public final Function1<Integer, Unit> trackClickedAction;

        public TrackViewHolder(View view, Function1<? super Integer, Unit> function1, Function1<? super Integer, Unit> function12, Function0<Boolean> function0, NavController navController2, StringProvider stringProvider2) {
            super(view);
            Intrinsics.checkNotNullParameter(function1, "trackClickedAction");
            Intrinsics.checkNotNullParameter(function12, "changeTrackStateInLibraryAction");
            Intrinsics.checkNotNullParameter(function0, "checkIsGuestUserAction");
            Intrinsics.checkNotNullParameter(navController2, "navController");
            Intrinsics.checkNotNullParameter(stringProvider2, "stringProvider");
            this.trackClickedAction = (Function1<Integer, Unit>) function1;
            this.changeTrackStateInLibraryAction = (Function1<Integer, Unit>) function12;
            this.checkIsGuestUserAction = function0;
            this.navController = navController2;
            this.stringProvider = stringProvider2;
            // NONE skips the lock Kotlin's lazy otherwise takes, so these delegates must be read
            // only from the thread that binds rows.
            LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
            this.skeletonContainerView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new SkeletonContainerFinder(view));
            this.trackContainerView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new TrackContainerFinder(view));
            this.trackIndexView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new TrackIndexFinder(view));
            this.titleView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new TitleFinder(view));
            this.coverView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CoverFinder(view));
            this.coverOverlayView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CoverOverlayFinder(view));
            this.descriptionView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new DescriptionFinder(view));
            this.durationView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new DurationFinder(view));
            this.explicitIconView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new ExplicitIconFinder(view));
            this.menuView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new MenuButtonFinder(view));
            this.pauseView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new PauseButtonFinder(view));
            // getSkeletonContainer() resolves its delegate here during construction, so that
            // delegate must be assigned above; the others stay unresolved until a bind reads them.
            this.skeletonBinder = new ChildViewAttachListener(getSkeletonContainer(), R.layout.skeleton_discovery_track, false, 4);
            view.addOnAttachStateChangeListener(this.skeletonBinder);
        }

        /**
         * Example: selected with isPlaying false gives the playing_track_color background, visible
         * overlay and pause view, and the ic_play icon; an unselected track gets white with both
         * hidden, whatever isPlaying says.
         */
        public final void bindPlayingState(TrackModel trackModel) {
            getTrackContainer().setBackgroundColor(ContextCompat.getColor(getTrackContainer().getContext(), trackModel.isSelectedInPlayer ? R.color.playing_track_color : R.color.white));
            ViewUtils.setVisible((AppCompatImageView) this.pauseView$delegate.getValue(), trackModel.isSelectedInPlayer);
            ViewUtils.setVisible((View) this.coverOverlayView$delegate.getValue(), trackModel.isSelectedInPlayer);
            ((AppCompatImageView) this.pauseView$delegate.getValue()).setImageResource(trackModel.isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
        }

        /**
         * Labels are resolved now and captured by the listener, so after a library change the
         * payload bind must call this again to swap the add and remove labels.
         */
        public final void bindMenu(TrackModel trackModel) {
            String str;
            String stringValue = this.stringProvider.getStringValue(R.string.profile_report_abuse);
            String stringValue2 = this.stringProvider.getStringValue(trackModel.isInPersonalList ? R.string.remove_from_library : R.string.add_to_library);
            Number number = trackModel.albumId;
            // No album id means no album label; the menu then leaves the album entry out.
            if (number == null) {
                str = null;
            } else {
                number.intValue();
                str = this.stringProvider.getStringValue(R.string.library_go_to_album);
            }
            ((AppCompatImageView) this.menuView$delegate.getValue()).setOnClickListener(new TrackMenuClickListener(trackModel, stringValue2, str, this, stringValue));
        }

        /**
         * A layout without skeletonContainer makes the null check throw on first access;
         * getTrackContainer behaves the same for trackContainer.
         */
        public final FrameLayout getSkeletonContainer() {
            Object value = this.skeletonContainerView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-skeletonContainer>(...)");
            return (FrameLayout) value;
        }

        public final ConstraintLayout getTrackContainer() {
            Object value = this.trackContainerView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-trackContainer>(...)");
            return (ConstraintLayout) value;
        }
    }

    /**
     * ListAdapter asks for a change payload only for same-id pairs whose contents differ.
     */
    public static final DiffUtil.ItemCallback<TrackModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<TrackModel>() {
        @Override
        public boolean areContentsTheSame(TrackModel oldItem, TrackModel newItem) {
            // Whatever TrackModel.equals compares decides whether a same-id row is rebound at all.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(TrackModel oldItem, TrackModel newItem) {
            // Identity is the track id alone, so a track whose title or flags change keeps its row
            // and is updated in place rather than removed and re-inserted.
            return oldItem.id == newItem.id;
        }

        // the playing flag is the payload for a partial rebind
        @Override
        public Object getChangePayload(TrackModel oldItem, TrackModel newItem) {
            // A Boolean only when nothing but the library, playing and selection flags changed (mask
            // 2047 takes those three from newItem), which the partial bind refreshes; else a full bind.
            return Intrinsics.areEqual(TrackModel.copy$default(oldItem, 0, null, null, null, null, null, null, null, false, false, null, newItem.isInPersonalList, newItem.isPlaying, newItem.isSelectedInPlayer, 2047), newItem) ? newItem.isPlaying : null;
        }
    };


}
