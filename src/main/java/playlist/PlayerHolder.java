/*
 * Row holder for the current-track player row. bind fills every view from a CurrentTrackItem,
 * attaches the player returned by musicPlayerAction to the PlayerControlView, and wires the
 * show-playlist, menu and add buttons. update runs for DiffCallback's Boolean payload and reloads
 * cover and texts only when the track id differs from currentTrack, but it always rebinds the menu
 * and add button. Views and icons come from Lazy delegates rooted at itemView, each resolved on
 * first access and cached for the holder's life. Menu opening, player lookup and scrolling are
 * callbacks handed in by PlaylistAdapter.
 */
package playlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.click.ClickDispatcher;
import app.discovery.mapper.MultiActionClickListener;
import app.image.ImageLoadHelper;
import app.strings.StringProvider;
import app.ui2.ViewUtils;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.main.client.MainViewModel;

import kotlin.LazyKt;

import com.google.android.exoplayer2.SimpleExoPlayer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;

public final class PlayerHolder extends PlaylistAdapter.ItemHolder {
        /**
         * Track last drawn by bind or by update's reload. It is null until the first bind, and
         * update compares ids against it to skip unchanged reloads.
         */
        public TrackModel currentTrack;
        public final MainViewModel viewModel;
        public final StringProvider stringProvider;
        /**
         * Built by PlaylistAdapter as a ScrollToPlayingTrackAction that scrolls the list to the
         * playing track's row.
         */
        public final ep.a_2<kotlin.Unit> scrollToPlayingAction;
        /**
         * Called by ItemClickListener with the current row's track when the menu view is clicked.
         */
        public final kotlin.jvm.functions.Function1<TrackModel, kotlin.Unit> openMenuAction;
        /**
         * Invoked on every bind to fetch the player handed to the PlayerControlView.
         */
        public final kotlin.jvm.functions.Function0<SimpleExoPlayer> musicPlayerAction;
        /**
         * Passed as the ItemClickListener classId from update.
         */
        public static final int ZERO_INDEX = 0;
        /**
         * View lookups use LazyThreadSafetyMode.NONE, so there is no locking. Each findViewById
         * runs on the first getValue, and the view is reused afterwards.
         */
        public final kotlin.Lazy showPlaylistBtn$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ShowPlaylistButtonInit());
        public final kotlin.Lazy player$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new PlayerControlInit());
        public final kotlin.Lazy cover$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new CoverInit());
        public final kotlin.Lazy artistName$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ArtistNameInit());
        public final kotlin.Lazy songTitle$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SongTitleInit());
        public final kotlin.Lazy preview$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new PreviewInit());
        public final kotlin.Lazy explicit$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ExplicitInit());
        public final kotlin.Lazy menu$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new MenuInit());
        public final kotlin.Lazy plus$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new PlusButtonInit());
        /**
         * The two icon lazies use the default synchronized mode and load their drawable only when
         * bindLikeButton first needs it.
         */
        public final kotlin.Lazy plusIcon$delegate = LazyKt.lazy(new PlusIconInit());
        public final kotlin.Lazy checkIcon$delegate = LazyKt.lazy(new CheckIconInit());

        @Override
        public void bind(final PlaylistItem item) {
            if (item instanceof PlaylistItem.CurrentTrackItem) {
                TrackModel track = ((PlaylistItem.CurrentTrackItem) item).track;
                // Stored first so a later update can compare the incoming id with this one.
                PlayerHolder.this.currentTrack = track;
                PlayerHolder.this.getPreview().setText(PlayerHolder.this.stringProvider.getStringValue(com.torvevo.show4me.R.string.player_preview));
                // Width and height are passed as 0 here, while update passes the cover view's
                // current width and height.
                WebImageView.loadImage(PlayerHolder.this.getCover(), track.cover, ImageLoadHelper.ImageSize.S_512, 0, 0, null, null, null, 124);
                PlayerHolder.this.setArtistName(track.description, track.descriptionAddition);
                ((AppCompatTextView) PlayerHolder.this.songTitle$delegate.getValue()).setText(track.title);
                // The preview label shows only for short tracks and the explicit icon only for
                // explicit ones; otherwise they are set to gone.
                ViewUtils.setVisibleOrGone(PlayerHolder.this.getPreview(), track.isShort);
                ViewUtils.setVisibleOrGone((AppCompatImageView) PlayerHolder.this.explicit$delegate.getValue(), track.isExplicit);
                ((AppCompatImageView) PlayerHolder.this.showPlaylistBtn$delegate.getValue()).setOnClickListener(new ClickDispatcher(PlayerHolder.this));
                ((PlayerControlView) PlayerHolder.this.player$delegate.getValue()).setPlayer(PlayerHolder.this.musicPlayerAction.invoke());
                // The listener keeps this item, so it is rebuilt on each bind and update to open
                // the menu for the row's present track.
                PlayerHolder.this.getMenu().setOnClickListener(new ItemClickListener(PlayerHolder.this, item, 1));
                PlayerHolder.this.bindLikeButton(((PlaylistItem.CurrentTrackItem) item).track);
            } else {
                // Reaching here means PlaylistAdapter created this holder for a row of another
                // type.
                throw new IllegalArgumentException("PlaylistAdapter. Wrong item type for PlayerHolder. Expected PlayerModel.CurrentPlayingTrackModel, but was " + item.getClass());
            }

        }

        @Override
        public void update(PlaylistItem item) {
            if (item instanceof PlaylistItem.CurrentTrackItem) {
                int newId = ((PlaylistItem.CurrentTrackItem) item).track.id;
                TrackModel current = PlayerHolder.this.currentTrack;
                Integer trackId;
                // Before the first bind currentTrack is null, so currentId is null and the full
                // reload below runs.
                if (current != null) {
                    trackId = current.id;
                } else {
                    trackId = null;
                }

                // For example, with a currentTrack id of 7 and a new item id of 7, cover and texts
                // are kept and only the menu and add button are rebound. With id 8, everything
                // reloads and currentTrack becomes the new track.
                Integer currentId = trackId;
                // Only reload cover and texts when another track is playing
                if (currentId == null || newId != currentId) {
                    WebImageView cover = PlayerHolder.this.getCover();
                    TrackModel track = ((PlaylistItem.CurrentTrackItem) item).track;
                    // Unlike bind, this passes the cover view's measured size, which is 0 if the
                    // view has not been laid out yet.
                    WebImageView.loadImage(cover, track.cover, ImageLoadHelper.ImageSize.S_512, PlayerHolder.this.getCover().getWidth(), PlayerHolder.this.getCover().getHeight(), null, null, null, 112);
                    track = ((PlaylistItem.CurrentTrackItem) item).track;
                    PlayerHolder.this.setArtistName(track.description, track.descriptionAddition);
                    AppCompatTextView songTitle = (AppCompatTextView) PlayerHolder.this.songTitle$delegate.getValue();
                    String title = ((PlaylistItem.CurrentTrackItem) item).track.title;
                    songTitle.setText(title);
                    ViewUtils.setVisibleOrGone(PlayerHolder.this.getPreview(), ((PlaylistItem.CurrentTrackItem) item).track.isShort);
                    ViewUtils.setVisibleOrGone((AppCompatImageView) PlayerHolder.this.explicit$delegate.getValue(), ((PlaylistItem.CurrentTrackItem) item).track.isExplicit);
                    // Updated only on reload. With equal ids, the stored track stays the earlier
                    // object even if its other fields changed.
                    PlayerHolder.this.currentTrack = ((PlaylistItem.CurrentTrackItem) item).track;
                }

                // Runs whether or not the id changed, so the menu listener always carries the
                // newest item.
                PlayerHolder.this.getMenu().setOnClickListener(new ItemClickListener(PlayerHolder.this, item, PlayerHolder.ZERO_INDEX));
                // Also unconditional, so a changed isInPersonalList on the same id still swaps the
                // icon.
                PlayerHolder.this.bindLikeButton(((PlaylistItem.CurrentTrackItem) item).track);
            } else {
                throw new IllegalArgumentException("PlaylistAdapter. Wrong item type for PlayerHolder. Expected PlayerModel.CurrentPlayingTrackModel, but was " + item.getClass());
            }

        }

        public final WebImageView getCover() {
            return (WebImageView)cover$delegate.getValue();
        }

        public final AppCompatTextView getPreview() {
            return (AppCompatTextView)preview$delegate.getValue();
        }

        private final AppCompatImageView getMenu() {
            return (AppCompatImageView)menu$delegate.getValue();
        }

        /**
         * Adds the addition in parentheses when StringsKt.isBlank returns false for it. For example,
         * "Artist" and "Live" give "Artist (Live)"; otherwise only description is shown.
         */
        public final void setArtistName(String description, String descriptionAddition) {
            // isBlank is true for empty and whitespace-only text, so "Artist" with "  " shows just
            // "Artist" instead of "Artist (  )".
            if (!StringsKt.isBlank(descriptionAddition)) {
                AppCompatTextView artistName = (AppCompatTextView) PlayerHolder.this.artistName$delegate.getValue();
                StringBuilder builder = new StringBuilder();
                builder.append(description);
                builder.append(" (");
                builder.append(descriptionAddition);
                builder.append(')');
                artistName.setText(builder.toString());
            } else {
                ((AppCompatTextView) PlayerHolder.this.artistName$delegate.getValue()).setText(description);
            }

        }

        /**
         * Called from both bind and update. setOnClickListener replaces the earlier listener, so
         * the button always acts on the track passed last.
         */
        public final void bindLikeButton(TrackModel track) {
            // isInPersonalList chooses the check icon, otherwise the plus icon; only the chosen
            // icon's lazy is evaluated.
            Drawable likeIcon = track.isInPersonalList ? (Drawable) checkIcon$delegate.getValue() : (Drawable) plusIcon$delegate.getValue();
            ((AppCompatImageButton) PlayerHolder.this.plus$delegate.getValue()).setImageDrawable(likeIcon);
            ((AppCompatImageButton) PlayerHolder.this.plus$delegate.getValue()).setOnClickListener(new MultiActionClickListener(PlayerHolder.this, track));
        }


        /**
         * The casts only narrow the wildcard function types to the field types. Generics are
         * erased, so no runtime check happens.
         */
        public PlayerHolder(View itemView, MainViewModel viewModel, StringProvider stringProvider, ep.a_2<kotlin.Unit> scrollToPlayingAction, kotlin.jvm.functions.Function1<? super TrackModel, kotlin.Unit> openMenuAction, kotlin.jvm.functions.Function0<? extends SimpleExoPlayer> musicPlayerAction) {
            super(itemView);
            this.viewModel = viewModel;
            this.stringProvider = stringProvider;
            this.scrollToPlayingAction = scrollToPlayingAction;
            this.openMenuAction = (kotlin.jvm.functions.Function1<TrackModel, kotlin.Unit>) openMenuAction;
            this.musicPlayerAction = (kotlin.jvm.functions.Function0<SimpleExoPlayer>) musicPlayerAction;
        }

        /**
         * Resolves the check drawable from itemView's context when it is first needed.
         */
        private final class CheckIconInit extends Lambda implements ep.a_2 {
            @Override
            public final Object f() {
                Context context = PlayerHolder.this.itemView.getContext();
                return context.getDrawable(com.torvevo.show4me.R.drawable.ic_check_thin);
            }

            public CheckIconInit() {
                super(0);
            }
        }

        /**
         * Resolves the plus drawable the same way as CheckIconInit.
         */
        private final class PlusIconInit extends Lambda implements ep.a_2 {

            public PlusIconInit() {
                super(0);
            }

            @Override
            public final Object f() {
                Context context = PlayerHolder.this.itemView.getContext();
                return context.getDrawable(com.torvevo.show4me.R.drawable.ic_plus);
            }
        }

        private final class PlusButtonInit extends Lambda implements ep.a_2 {

            public PlusButtonInit() {
                super(0);
            }

            @Override
            public final Object f() {
                // Add button that bindLikeButton reconfigures on every bind and update.
                return (AppCompatImageButton)PlayerHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.playerAddTrackIb);
            }
        }

        private final class MenuInit extends Lambda implements ep.a_2 {

            public MenuInit() {
                super(0);
            }

            @Override
            public final Object f() {
                // Menu view whose listener bind and update replace each time.
                return (AppCompatImageView)PlayerHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.playerTrackMenuIb);
            }
        }

        private final class ExplicitInit extends Lambda implements ep.a_2 {

            public ExplicitInit() {
                super(0);
            }

            @Override
            public final Object f() {
                return (AppCompatImageView)PlayerHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.playerExplicitTv);
            }
        }

        private final class PreviewInit extends Lambda implements ep.a_2 {

            public PreviewInit() {
                super(0);
            }

            @Override
            public final Object f() {
                return (AppCompatTextView)PlayerHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.playerPreviewTv);
            }
        }

        private final class SongTitleInit extends Lambda implements ep.a_2 {

            public SongTitleInit() {
                super(0);
            }

            @Override
            public final Object f() {
                return (AppCompatTextView)PlayerHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.playerSongTitle);
            }
        }

        private final class ArtistNameInit extends Lambda implements ep.a_2 {

            public ArtistNameInit() {
                super(0);
            }

            @Override
            public final Object f() {
                return (AppCompatTextView)PlayerHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.playerArtistNameTv);
            }
        }

        private final class CoverInit extends Lambda implements ep.a_2 {

            public CoverInit() {
                super(0);
            }

            @Override
            public final Object f() {
                // Cover view that bind and update pass to WebImageView.loadImage.
                return (WebImageView)PlayerHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.playerCoverIv);
            }
        }

        private final class PlayerControlInit extends Lambda implements ep.a_2 {

            public PlayerControlInit() {
                super(0);
            }

            @Override
            public final Object f() {
                // Control view that bind attaches to the player from musicPlayerAction.
                return (PlayerControlView)PlayerHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.playerControlView);
            }
        }

        private final class ShowPlaylistButtonInit extends Lambda implements ep.a_2 {

            public ShowPlaylistButtonInit() {
                super(0);
            }

            @Override
            public final Object f() {
                // Show-playlist view; bind gives it a ClickDispatcher holding this holder.
                return (AppCompatImageView)PlayerHolder.this.itemView.findViewById(com.torvevo.show4me.R.id.playerShowPlaylistIv);
            }
        }
    }
