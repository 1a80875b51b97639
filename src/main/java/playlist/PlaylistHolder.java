/*
 * Binds one track row of the playlist to its views. Every view and background is found lazily on
 * first use and cached for the holder's life, with no locking. bind fills the whole row, makes a
 * row tap play the track and sends menu-icon taps to the holder's callback. update only refreshes
 * the play icon, the highlight and the menu listener for a changed item. Both throw
 * IllegalArgumentException for any item that is not a TrackItem.
 */
package playlist;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.image.ImageLoadHelper;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.main.client.MainViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlaylistHolder extends PlaylistAdapter.ItemHolder {

	public final MainViewModel viewModel;
	/**
	 * Receives the row's TrackModel when the menu icon is tapped, through TrackClickListener
	 * actions 0 and 2.
	 */
	public final Function1<TrackModel, Unit> callback;
	public final Lazy container;
	public final Lazy thumbnail;
	public final Lazy pauseImage;
	public final Lazy title;
	public final Lazy description;
	public final Lazy duration;
	public final Lazy explicitIcon;
	public final Lazy menu;
	/**
	 * One theme ripple instance, shared as the top layer of both playingBackground and
	 * defaultBackground.
	 */
	public final Lazy selectableBackground;
	public final Lazy playingBackground;
	public final Lazy defaultBackground;

	@Override // playlist.PlaylistAdapter.ItemHolder
	public void bind(PlaylistItem playlistItem) {
		if (playlistItem instanceof PlaylistItem.TrackItem) {
			PlaylistItem.TrackItem trackItem = (PlaylistItem.TrackItem) playlistItem;
			// Loads the track's cover into the thumbnail at ImageLoadHelper size S_128.
			WebImageView.loadImage((WebImageView) this.thumbnail.getValue(), trackItem.track.cover, ImageLoadHelper.ImageSize.S_128, 0, 0, null, null, null, 124);
			((AppCompatTextView) this.title.getValue()).setText(trackItem.track.title);
			TrackModel trackModel = trackItem.track;
			String str = trackModel.description;
			String str2 = trackModel.descriptionAddition;
			// Example: description "Artist", addition "Live" and duration "3:45" show "Artist
			// (Live" and ") • 3:45"; a blank addition, empty or only whitespace, shows "Artist"
			// and " • 3:45".
			String str3 = trackModel.duration;
			// The addition's closing parenthesis is shown in front of the duration
			if (StringsKt.isBlank(str2)) {
				((AppCompatTextView) this.description.getValue()).setText(str);
				((AppCompatTextView) this.duration.getValue()).setText(Intrinsics.stringPlus(" • ", str3));
			} else {
				((AppCompatTextView) this.description.getValue()).setText(str + " (" + str2);
				((AppCompatTextView) this.duration.getValue()).setText(Intrinsics.stringPlus(") • ", str3));
			}
			// A row tap uses action 1, which launches a PlayTrackJob for this track's id.
			getContainer().setOnClickListener(new TrackClickListener(this, playlistItem, 1));
			ViewUtils.setVisible((AppCompatImageView) this.explicitIcon.getValue(), trackItem.track.isExplicit);
			// setPauseIcon picks pause or play from isPlaying, and setPlayingState then shows that
			// icon only when the track is selected in the player. A track that is playing but not
			// selected therefore shows no icon.
			setPauseIcon(trackItem.track.isPlaying);
			setPlayingState(trackItem.track.isSelectedInPlayer);
			((AppCompatImageView) this.menu.getValue()).setOnClickListener(new TrackClickListener(this, playlistItem, 2));
			return;
		}
		Class<? extends PlaylistItem> cls = playlistItem.getClass();
		throw new IllegalArgumentException(Intrinsics.stringPlus("PlaylistAdapter. Wrong item type for PlaylistHolder. Expected PlayerModel.TrackItemModel, but was ", cls));
	}

	/**
	 * Returns the trackContainer view and throws if the layout has no view with that id; both
	 * layered backgrounds take their colors from this view's context.
	 */
	public final View getContainer() {
		Object value = this.container.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "<get-trackContainer>(...)");
		return (View) value;
	}

	/**
	 * Leaves the texts, cover, explicit icon and row listener as bind set them. The menu listener
	 * is rebuilt so that the callback receives the new item's TrackModel; action 0 does the same
	 * as bind's action 2.
	 */
	@Override
	public void update(playlist.PlaylistItem playlistItem) {
		if (playlistItem instanceof playlist.PlaylistItem.TrackItem) {
			playlist.PlaylistItem.TrackItem trackItem = (playlist.PlaylistItem.TrackItem) playlistItem;
			setPauseIcon(trackItem.track.isPlaying);
			setPlayingState(trackItem.track.isSelectedInPlayer);
			((AppCompatImageView) this.menu.getValue()).setOnClickListener(new TrackClickListener(this, playlistItem, 0));
			return;
		}
		Class<? extends playlist.PlaylistItem> cls = playlistItem.getClass();
		throw new IllegalArgumentException(Intrinsics.stringPlus("PlaylistAdapter. Wrong item type for update PlaylistHolder. Expected PlayerModel.TrackItemModel, but was ", cls));
	}

	public final void setPauseIcon(boolean z) {
		Lazy lazy = this.pauseImage;
		((AppCompatImageView) lazy.getValue()).setImageResource(z ? R.drawable.ic_pause : R.drawable.ic_play);
	}

	/**
	 * true gives the playing_track_color background and shows the pause/play image. false gives
	 * the white background and hides that image, whatever setPauseIcon chose.
	 */
	public final void setPlayingState(boolean z) {
		getContainer().setBackground(z ? (Drawable) this.playingBackground.getValue() : (Drawable) this.defaultBackground.getValue());
		Lazy lazy = this.pauseImage;
		ViewUtils.setVisible((AppCompatImageView) lazy.getValue(), z);
	}

	public PlaylistHolder(View v, MainViewModel viewModel, Function1<? super TrackModel, Unit> function1) {
		super(v);
		this.viewModel = viewModel;
		this.callback = (Function1<TrackModel, Unit>) function1;
		// NONE mode does no locking, so each of these lazies must first be read from a single
		// thread.
		LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
		this.container = LazyKt.lazy(none, new Function0() {
			@Override
			public final Object invoke() {
				return PlaylistHolder.this.itemView.findViewById(R.id.trackContainer);
			}
		});
		this.thumbnail = LazyKt.lazy(none, new Function0() {
			@Override
			public final Object invoke() {
				return (WebImageView)PlaylistHolder.this.itemView.findViewById(R.id.trackThumbnailIv);
			}
		});
		this.pauseImage = LazyKt.lazy(none, new Function0() {
			@Override
			public final Object invoke() {
				return (AppCompatImageView) v.findViewById(R.id.pauseIv);
			}
		});
		this.title = LazyKt.lazy(none, new Function0() {
			@Override
			public final Object invoke() {
				return (AppCompatTextView)PlaylistHolder.this.itemView.findViewById(R.id.trackTitleTv);
			}
		});
		this.description = LazyKt.lazy(none, new Function0() {
			@Override
			public final Object invoke() {
				return (AppCompatTextView)PlaylistHolder.this.itemView.findViewById(R.id.trackDescriptionTv);
			}
		});
		this.duration = LazyKt.lazy(none, new Function0() {
			@Override
			public final Object invoke() {
				return (AppCompatTextView)PlaylistHolder.this.itemView.findViewById(R.id.trackDurationTv);
			}
		});
		this.explicitIcon = LazyKt.lazy(none, new Function0() {
			@Override
			public final Object invoke() {
				return (AppCompatImageView) v.findViewById(R.id.explicitIconIv);
			}
		});
		this.menu = LazyKt.lazy(none, new Function0() {
			@Override
			public final Object invoke() {
				return (AppCompatImageView)PlaylistHolder.this.itemView.findViewById(R.id.trackMenuIv);
			}
		});
		this.selectableBackground = LazyKt.lazy(none, new Function0() {
			@Override
			public final Object invoke() {
				// Reads selectableItemBackground from the theme; if the theme gives none, an empty
				// ColorDrawable stands in so that the layered backgrounds never hold a null layer.
				Drawable drawable = PlaylistHolder.this.itemView.getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground}).getDrawable(0);
				if (drawable == null) {
					drawable = new ColorDrawable();
				}
				return drawable;
			}
		});
		this.playingBackground =  LazyKt.lazy(none, new Function0() {
			@Override
			public final Object invoke() {
				// The color is the bottom layer, so the ripple draws over the highlight; both
				// layered backgrounds reuse the same selectableBackground instance.
				ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(PlaylistHolder.this.getContainer().getContext(), R.color.playing_track_color));
				return new LayerDrawable(new Drawable[]{colorDrawable, (Drawable) PlaylistHolder.this.selectableBackground.getValue()});
			}
		});
		this.defaultBackground = LazyKt.lazy(none, new Function0() {
			@Override
			public final Object invoke() {
				ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(PlaylistHolder.this.getContainer().getContext(), R.color.white));
				return new LayerDrawable(new Drawable[]{colorDrawable, (Drawable) PlaylistHolder.this.selectableBackground.getValue()});
			}
		});
	}
}
