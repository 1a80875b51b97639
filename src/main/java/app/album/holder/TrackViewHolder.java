/*
 * Binds a ContentModel.TracksModel to a track row and keeps its views in step with the track's
 * state. The constructor sets up one lazy lookup per child view through the Finder functions. bind
 * does the full setup of texts, colors, badges, listeners and swipe behaviour. bindPayload
 * refreshes only the state that changes with playback, loading and library membership.
 * updatePlayingState, updateSecondAction and updateSwipeState serve both bind paths. Opening a row
 * by swipe rewrites the view model's album so that only that track carries the opened flag, then
 * offers the new album on the view model's channel.
 */
package app.album.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.torvevo.show4me.R;
import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.util.ArrayList;
import java.util.Objects;

import androidx.core.content.ContextCompat;
import app.albumdetails.SecondaryActionListener;
import app.strings.StringProvider;
import app.ui2.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;
import playlist.AlbumMapper;
import playlist.AlbumModel;
import playlist.ContentModel;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TrackViewHolder extends AlbumAdapter.AlbumItemHolder {
    public static final int TRACK_VIEW_TYPE = 0;
    // Read by app.click.ViewClickListener (kind 4) to load this class.
    public static int initTrigger;
    /**
     * Each delegate runs its Finder on the first getValue and then caches the view, so a lookup
     * happens at most once per holder.
     */
    public final Lazy container$delegate;
    public final Lazy description$delegate;
    public final Lazy duration$delegate;
    public final Lazy explicitIcon$delegate;
    public final Lazy freeIcon$delegate;
    public final NavController navController;
    public final Lazy pauseImage$delegate;
    public final Lazy trackContainer$delegate;
    public final Lazy trackFirstActionBtn$delegate;
    public final Lazy trackIndex$delegate;
    public final Lazy trackSecondActionBtn$delegate;
    public final Lazy trackSecondActionContainer$delegate;
    public final Lazy trackSecondActionPb$delegate;
    /**
     * Last item passed to bind or bindPayload; null until the first bind.
     */
    public ContentModel.TracksModel track;
    /**
     * Keyed by track id strings: bind registers the container under the id, and lockSwipe uses the
     * same key.
     */
    public final ViewBinderHelper swipeHelper;
    public final AlbumViewModel viewModel;
    public final Lazy menu$delegate;
    public final Lazy title$delegate;
    public final StringProvider resources;

    public TrackViewHolder(View view, AlbumViewModel albumViewModel, ViewBinderHelper viewBinderHelper, NavController navController2, StringProvider stringProvider) {
        super(view);
        this.viewModel = albumViewModel;
        this.swipeHelper = viewBinderHelper;
        this.navController = navController2;
        this.resources = stringProvider;
        // NONE adds no locking, so every getValue must come from the thread that touches the
        // views.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.container$delegate = LazyKt.lazy(mode, new ContainerFinder(view));
        this.trackContainer$delegate = LazyKt.lazy(mode, new TrackContainerFinder(view));
        this.trackIndex$delegate = LazyKt.lazy(mode, new TrackIndexFinder(view));
        this.title$delegate = LazyKt.lazy(mode, new TitleFinder(view));
        this.description$delegate = LazyKt.lazy(mode, new DescriptionFinder(view));
        this.duration$delegate = LazyKt.lazy(mode, new DurationFinder(view));
        this.freeIcon$delegate = LazyKt.lazy(mode, new FreeIconFinder(view));
        this.explicitIcon$delegate = LazyKt.lazy(mode, new ExplicitIconFinder(view));
        this.menu$delegate = LazyKt.lazy(mode, new MenuFinder(view));
        this.trackFirstActionBtn$delegate = LazyKt.lazy(mode, new FirstActionBtnFinder(view));
        this.trackSecondActionContainer$delegate = LazyKt.lazy(mode, new SecondActionContainerFinder(view));
        this.trackSecondActionBtn$delegate = LazyKt.lazy(mode, new SecondActionBtnFinder(view));
        this.trackSecondActionPb$delegate = LazyKt.lazy(mode, new SecondActionPbFinder(view));
        this.pauseImage$delegate = LazyKt.lazy(mode, new PauseImageFinder(view));
        // The free label does not depend on the track, so its text is set once here rather than on
        // every bind; this resolves that lazy view eagerly and throws if the layout lacks it.
        Object value = this.freeIcon$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-freeIcon>(...)");
        ((AppCompatTextView) value).setText(stringProvider.getStringValue(R.string.free));
    }

    /**
     * Full bind. It rejects anything but a track model, records the item in track, registers the
     * swipe layout under the track id and fills the texts and badges. It then splits on
     * isReleased: an unreleased track gets an inactive title color, no-op listeners and a locked
     * swipe, while a released one gets a black title and live listeners. Both paths then sync the
     * swipe state, the loading indicator and the swipe listener.
     */
    @Override
    public void bind(ContentModel item) {
        String title;
        if (item instanceof ContentModel.TracksModel) {
            ContentModel.TracksModel track2 = (ContentModel.TracksModel) item;
            this.track = track2;
            // Registers the container under the track id, the same key lockSwipe uses below for
            // unreleased tracks.
            this.swipeHelper.bind(getContainer(), String.valueOf(track2.id));
            Object value = this.trackIndex$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-trackIndex>(...)");
            ((AppCompatTextView) value).setText(String.valueOf(track2.index));
            getTitle().setText(track2.title);
            // The closing parenthesis of the description addition is shown in front of the duration.
            String separator;
            // Example: description Live, addition Remaster and duration 3:40 give "Live (Remaster"
            // and ") • 3:40", which read as "Live (Remaster) • 3:40"; with an empty or
            // whitespace-only addition they give "Live" and " • 3:40".
            if (StringsKt.isBlank(track2.descriptionAddition)) {
                title = track2.description;
                separator = " • ";
            } else {
                title = track2.description + " (" + track2.descriptionAddition;
                separator = ") • ";
            }
            String duration2 = Intrinsics.stringPlus(separator, track2.duration);
            Object value2 = this.description$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value2, "<get-description>(...)");
            ((AppCompatTextView) value2).setText(title);
            Object value3 = this.duration$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value3, "<get-duration>(...)");
            ((AppCompatTextView) value3).setText(duration2);
            Object value4 = this.explicitIcon$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value4, "<get-explicitIcon>(...)");
            // Badges follow the track's flags on every bind, so a recycled row never keeps the
            // previous track's badges.
            ViewUtils.setVisible((AppCompatImageView) value4, track2.isExplicit);
            Object value5 = this.freeIcon$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value5, "<get-freeIcon>(...)");
            ViewUtils.setVisible((AppCompatTextView) value5, track2.isFree);
            // Unreleased tracks stay visible but inert: every listener is replaced, so a recycled
            // row drops the actions of a previously bound released track.
            if (!track2.isReleased) {
                getTitle().setTextColor(ContextCompat.getColor(getContainer().getContext(), R.color.primary_text_inactive_color));
                updatePlayingState(track2);
                updateSecondAction(track2);
                // setOnClickListener makes a view clickable, so setClickable(false) must come
                // after it to leave the row unclickable.
                getTrackContainer().setOnClickListener(SecondaryActionListener.OPEN_PROFILE);
                getTrackContainer().setClickable(false);
                getTrackFirstActionBtn().setOnClickListener(v -> { });
                // This must follow updateSecondAction, which has just installed a live listener on
                // this same container.
                Object value6 = this.trackSecondActionContainer$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(value6, "<get-trackSecondActionContainer>(...)");
                ((FrameLayout) value6).setOnClickListener(v -> { });
                // The same order applies to the menu button: the listener first, then clickable is
                // cleared.
                getMenu().setOnClickListener(v -> { });
                getMenu().setClickable(false);
                ViewBinderHelper binderHelper = this.swipeHelper;
                String id2 = String.valueOf(track2.id);
                Objects.requireNonNull(binderHelper);
                // Locks swiping under the same id key used in the bind above, so this row cannot
                // be swiped open.
                binderHelper.lockSwipe(id2);
            } else {
                getTitle().setTextColor(ContextCompat.getColor(getContainer().getContext(), R.color.black));
                updatePlayingState(track2);
                updateSecondAction(track2);
                // Kind 0: tapping the row starts playback of this item. setOnClickListener also
                // makes the row clickable again after an unreleased bind cleared it.
                getTrackContainer().setOnClickListener(new TrackClickListener(this, item, 0));
                ContentModel.TracksModel currentTrack = this.track;
                if (currentTrack != null) {
                    // AlbumMenuClickListener kind 0 goes on the menu button; kind 1 goes on the
                    // second action container in updateSecondAction.
                    getMenu().setOnClickListener(new AlbumMenuClickListener(this, currentTrack, 0));
                }
                // The first action button shows only when the track allows the report option; kind
                // 1 sends its tap to the report-abuse dialog.
                ViewUtils.setVisible(getTrackFirstActionBtn(), track2.showReportAbuseMenuOption);
                getTrackFirstActionBtn().setOnClickListener(new TrackClickListener(this, item, 1));
            }
            // Runs for released and unreleased tracks alike, after the listeners are set.
            updateSwipeState(track2);
            // The button and the progress bar are mutually exclusive: exactly one is visible,
            // depending on showLoadingState.
            ViewUtils.setVisible(getTrackSecondActionBtn(), !track2.showLoadingState);
            Object valuePb = this.trackSecondActionPb$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(valuePb, "<get-trackSecondActionPb>(...)");
            ViewUtils.setVisible((ProgressBar) valuePb, track2.showLoadingState);
            // The new listener replaces the one from the previous bind and captures item, so
            // onOpened acts on the track bound now.
            getContainer().setSwipeListener(new SwipeRevealLayout.SwipeListener() {

                @Override
                public void onClosed(SwipeRevealLayout swipeRevealLayout) {
                }

                @Override
                public void onSlide(SwipeRevealLayout swipeRevealLayout, float f) {
                }

                // Marks only this track as having its menu opened and publishes the updated album.
                @Override
                public void onOpened(SwipeRevealLayout swipeRevealLayout) {
                    AlbumViewModel albumViewModel = TrackViewHolder.this.viewModel;
                    int id2 = ((ContentModel.TracksModel) item).id;
                    AlbumMapper albumMapper = albumViewModel.mapper;
                    AlbumModel album = albumViewModel.album;
                    Objects.requireNonNull(albumMapper);
                    AlbumModel albumModel;
                    // With no album loaded, nothing is rebuilt and nothing is offered.
                    if (album == null) {
                        albumModel = null;
                    } else {
                        Iterable containers = album.containers;
                        // Presized to the container count, or to 10 when the containers are not a
                        // Collection.
                        ArrayList<ContentModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(containers, 10));
                        for (ContentModel next : (Iterable<ContentModel>) containers) {
                            // Non-track items are added unchanged; each track is copied with true
                            // only when its id matches the swiped track, so a track opened earlier
                            // is reset in the same pass.
                            if (next instanceof ContentModel.TracksModel) {
                                ContentModel.TracksModel tracksModel = (ContentModel.TracksModel) next;
                                next = ContentModel.TracksModel.copy$default(tracksModel, 0, 0, null, null, null, null, false, false, false, false, false, false, false, false, tracksModel.id == id2, 16383);
                            }
                            arrayList.add(next);
                        }
                        // The album is copied with the rebuilt list, and the view model's album is
                        // replaced before the new value is offered.
                        albumModel = AlbumModel.copy$default(album, 0, 0, null, null, null, null, 0.0, null, null, 0, null, false, false, false, false, false, false, false, false, arrayList, 524287);
                    }
                    albumViewModel.album = albumModel;
                    if (albumModel != null) {
                        albumViewModel.albumChannel.offer(albumModel);
                    }
                }
            });
            return;
        }
        // Any non-track item ends here; a null item throws NullPointerException from getClass()
        // instead.
        throw new IllegalArgumentException(Intrinsics.stringPlus("Wrong item type for TracksViewHolder. Expected AlbumContainer.TracksModel, but was ", item.getClass()));
    }

    /**
     * Partial rebind. Unlike bind, it returns silently for non-track items and leaves the texts,
     * title color, badges and row click listener alone. It refreshes the playing state, second
     * action, swipe state, loading indicator, menu listener and first action visibility.
     */
    @Override
    public void bindPayload(ContentModel item) {
        if (item instanceof ContentModel.TracksModel) {
            ContentModel.TracksModel track2 = (ContentModel.TracksModel) item;
            this.track = track2;
            updatePlayingState(track2);
            updateSecondAction(track2);
            // updateSecondAction has just attached a live listener, so an unreleased track needs
            // the no-op listener applied again after it.
            if (!track2.isReleased) {
                Object inert = this.trackSecondActionContainer$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(inert, "<get-trackSecondActionContainer>(...)");
                ((FrameLayout) inert).setOnClickListener(v -> { });
            }
            updateSwipeState(track2);
            ViewUtils.setVisible(getTrackSecondActionBtn(), !track2.showLoadingState);
            Object value = this.trackSecondActionPb$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-trackSecondActionPb>(...)");
            ViewUtils.setVisible((ProgressBar) value, track2.showLoadingState);
            ContentModel.TracksModel currentTrack = this.track;
            // The menu listener is refreshed only for released tracks, so an unreleased row keeps
            // the no-op listener from bind.
            if (currentTrack != null && currentTrack.isReleased) {
                getMenu().setOnClickListener(new AlbumMenuClickListener(this, currentTrack, 0));
            }
            ViewUtils.setVisible(getTrackFirstActionBtn(), track2.showReportAbuseMenuOption);
        }
    }

    /**
     * Each getter resolves its lazy view on first use and throws if the layout lacks that id.
     */
    public final SwipeRevealLayout getContainer() {
        Object value = this.container$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-container>(...)");
        return (SwipeRevealLayout) value;
    }

    public final AppCompatImageView getMenu() {
        Object value = this.menu$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-menu>(...)");
        return (AppCompatImageView) value;
    }

    public final AppCompatTextView getTitle() {
        Object value = this.title$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-title>(...)");
        return (AppCompatTextView) value;
    }

    public final ConstraintLayout getTrackContainer() {
        Object value = this.trackContainer$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-trackContainer>(...)");
        return (ConstraintLayout) value;
    }

    public final AppCompatImageView getTrackFirstActionBtn() {
        Object value = this.trackFirstActionBtn$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-trackFirstActionBtn>(...)");
        return (AppCompatImageView) value;
    }

    public final AppCompatImageView getTrackSecondActionBtn() {
        Object value = this.trackSecondActionBtn$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-trackSecondActionBtn>(...)");
        return (AppCompatImageView) value;
    }

    /**
     * Example: a track selected in the player but paused gets the playing background with the play
     * icon; an unselected track gets a white background.
     */
    public final void updatePlayingState(ContentModel.TracksModel trackModel) {
        getTrackContainer().setBackgroundColor(ContextCompat.getColor(getContainer().getContext(), trackModel.isSelectedInPlayer ? R.color.playing_track_color : R.color.white));
        Object value = this.pauseImage$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-pauseImage>(...)");
        ((AppCompatImageView) value).setImageResource(trackModel.isPlaying ? R.drawable.ic_pause_24 : R.drawable.ic_play_24);
    }

    /**
     * Shows a check icon for tracks in the personal list and a plus otherwise, then rebinds the
     * container's listener to the given model, so taps never act on a stale track.
     */
    public final void updateSecondAction(ContentModel.TracksModel trackModel) {
        Context context;
        int i6;
        if (trackModel.isInPersonalList) {
            context = getTrackSecondActionBtn().getContext();
            i6 = R.drawable.ic_check_thin;
        } else {
            context = getTrackSecondActionBtn().getContext();
            i6 = R.drawable.ic_plus;
        }
        Drawable b = context.getDrawable(i6);
        getTrackSecondActionBtn().setImageDrawable(b);
        // This replaces whatever listener the container had, including the no-op one for
        // unreleased tracks, which is why both bind paths set it again afterwards.
        Object value = this.trackSecondActionContainer$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-trackSecondActionContainer>(...)");
        ((FrameLayout) value).setOnClickListener(new AlbumMenuClickListener(this, trackModel, 1));
    }

    /**
     * Brings the swipe layout in line with isTrackMenuOpened. The isClosed/isOpened checks limit each action to
     * one layout state, so repeated binds do not repeat it; the second path is posted to the item
     * view's queue instead of running inline.
     */
    public final void updateSwipeState(ContentModel.TracksModel trackModel) {
        // Example: a track flagged as opened on a closed layout opens it, while an already open
        // layout is left alone.
        if (trackModel.isTrackMenuOpened && getContainer().isClosed()) {
            getContainer().open(true);
        } else if (!trackModel.isTrackMenuOpened && getContainer().isOpened()) {
            // The close runs later from the item view's message queue, so isOpened still reports
            // true when this method returns.
            this.itemView.post(() -> getContainer().close(true));
        }
    }
}
