/*
 * Binds the description section of the album details: body text, an optional video cover with a
 * play icon that opens the video link, and an optional read-more label. bind sets all of it for a
 * full item, while bindPayload refreshes only the read-more part. Views are found lazily and
 * cached per holder, and the title and read-more labels are fixed in the constructor. Taps go to
 * DescriptionClickListener, with type 0 for the video and 1 for read-more.
 */
package app.albumdetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;

import app.concert2.AlbumItem;
import app.image.ImageLoadHelper;
import app.strings.StringProvider;
import app.ui2.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DescriptionViewHolder extends AlbumDetailsAdapter.ItemViewHolder {

	public final NavController navController;
	public final CfAlbumDetailsViewModel viewModel;
	public final StringProvider resources;

	public final Lazy descriptionTv;
	public final Lazy imageIv;
	public final Lazy playIv;
	public final Lazy readMoreTv;
	public final Lazy titleTv;

	@Override
	public void bind(@NotNull AlbumItem item) {
		if (item instanceof AlbumItem.DescriptionModel) {
			((AppCompatTextView) this.descriptionTv.getValue()).setText(((AlbumItem.DescriptionModel) item).body);
			bindReadMore(((AlbumItem.DescriptionModel) item).readMoreLink);
			String videoImage = ((AlbumItem.DescriptionModel) item).videoCover;
			// The video cover decides the visibility of both the play icon and the image; without
			// a cover both are hidden and the image listener is cleared, so a reused holder cannot
			// open an earlier item's video.
			if (videoImage != null) {
				ViewUtils.setVisible((View) this.playIv.getValue(), true);
				ViewUtils.setVisible(getImageIv(), true);
				// The cover image is requested at size S_512.
				WebImageView.loadImage(getImageIv(), videoImage, ImageLoadHelper.ImageSize.S_512, 0, 0, null, null, null, 124);
				String videoLink = ((AlbumItem.DescriptionModel) item).videoLink;
				// A cover without a video link is still shown, but its listener is cleared so a
				// tap does nothing.
				if (videoLink != null) {
					getImageIv().setOnClickListener(new DescriptionClickListener(this, videoLink, 0));
				} else {
					getImageIv().setOnClickListener(null);
				}
			} else {
				ViewUtils.setVisible((View) this.playIv.getValue(), false);
				ViewUtils.setVisible(getImageIv(), false);
				getImageIv().setOnClickListener(null);
			}
		} else {
			throw new IllegalArgumentException("AlbumDetailsAdapter. Wrong item type for DescriptionViewHolder. Expected AlbumDetailsContainer.DescriptionModel, but was " + item.getClass());
		}
	}

	@Override
	public void bindPayload(@Nullable AlbumItem item) {
		// Payload updates touch only the read-more link, leaving the body text and video as last
		// bound.
		if (item instanceof AlbumItem.DescriptionModel) {
			bindReadMore(((AlbumItem.DescriptionModel) item).readMoreLink);
			return;
		}
		throw new IllegalArgumentException("AlbumDetailsAdapter. Wrong item type for update DescriptionViewHolder. Expected AlbumDetailsContainer.DescriptionModel, but was " + item.getClass());
	}

	/**
	 * Both getters cast the cached lazy value to its view type.
	 */
	public final WebImageView getImageIv() {
		Object value = this.imageIv.getValue();
		return (WebImageView) value;
	}

	public final AppCompatTextView getReadMoreTv() {
		Object value = this.readMoreTv.getValue();
		return (AppCompatTextView) value;
	}

	/**
	 * A null link leaves the label's visibility and listener as they were; a non-null link shows
	 * the label and binds a listener for that link.
	 */
	public final void bindReadMore(String readMoreLink) {
		if (readMoreLink != null) {
			ViewUtils.setVisible(getReadMoreTv(), true);
			getReadMoreTv().setOnClickListener(new DescriptionClickListener(this, readMoreLink, 1));
		}
	}

	/**
	 * Lookups are deferred until first use; the constructor forces only the title and read-more
	 * views by setting their fixed texts.
	 */
	public DescriptionViewHolder(@NotNull final View view, @NotNull NavController navController, @NotNull CfAlbumDetailsViewModel viewModel, @NotNull StringProvider resources) {
		super(view);
		this.navController = navController;
		this.viewModel = viewModel;
		this.resources = resources;
		this.descriptionTv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AppCompatTextView>() {
			@Override
			public final AppCompatTextView invoke() {
				return (AppCompatTextView) view.findViewById(R.id.descriptionTv);
			}
		});
		this.imageIv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<WebImageView>() {
			@Override
			public final WebImageView invoke() {
				return (WebImageView) view.findViewById(R.id.imageIv);
			}
		});
		this.playIv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AppCompatImageView>() {
			@Override
			public final AppCompatImageView invoke() {
				return (AppCompatImageView) view.findViewById(R.id.playIv);
			}
		});
		this.readMoreTv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AppCompatTextView>() {
			@Override
			public final AppCompatTextView invoke() {
				return (AppCompatTextView) view.findViewById(R.id.readMoreTv);
			}
		});
		this.titleTv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<AppCompatTextView>() {
			@Override
			public final AppCompatTextView invoke() {
				return (AppCompatTextView) view.findViewById(R.id.titleTv);
			}
		});
		Object value = this.titleTv.getValue();
		((AppCompatTextView) value).setText(resources.getStringValue(R.string.description));
		getReadMoreTv().setText(resources.getStringValue(R.string.read_more_about_the_campaign));
	}

}
