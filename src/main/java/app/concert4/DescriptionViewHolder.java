/*
 * Renders the description row of the concert list: body text, an optional read-more link and an
 * optional video cover with a play icon and an overlay. Each child view is found on first use
 * through a lazy delegate and then reused, so repeated binds do not search the layout again. bind
 * fills everything from a DescriptionModel, while update refreshes only the read-more link. Clicks
 * go to ConcertLinkClickListener, which reads this holder's navController, viewModel and
 * stringProvider.
 */
package app.concert4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;

import app.concert2.ConcertItem;
import kotlin.jvm.functions.Function0;
import app.image.ImageLoadHelper;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.strings.StringProvider;
import app.ui2.ViewUtils;

public final class DescriptionViewHolder extends ConcertAdapter.ConcertViewHolder {

    /**
     * Each Lazy field calls findViewById on itemView the first time getValue runs.
     * LazyThreadSafetyMode.NONE does no locking, so these fields must only be read from one
     * thread.
     */
    public final Lazy descriptionTv$delegate;

    public final Lazy imageIv$delegate;

    public final Lazy imageOverlayView$delegate;

    /**
     * Read by ConcertLinkClickListener when the cover or the read-more label is clicked.
     */
    public final NavController navController;

    public final Lazy playIv$delegate;

    public final Lazy readMoreTv$delegate;

    public final StringProvider stringProvider;

    public final Lazy titleTv$delegate;

    /**
     * Its isIdle result decides whether a read-more click navigates or clears the repository
     * cache.
     */
    public final ConcertViewModel viewModel;

    public DescriptionViewHolder(View itemView, NavController navController, ConcertViewModel viewModel, StringProvider stringProvider) {
        super(itemView);
        this.navController = navController;
        this.viewModel = viewModel;
        this.stringProvider = stringProvider;
        this.descriptionTv$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) itemView.findViewById(R.id.descriptionTv);
            }
        });
        this.imageIv$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (WebImageView) itemView.findViewById(R.id.imageIv);
            }
        });
        this.imageOverlayView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return itemView.findViewById(R.id.imageOverlayView);
            }
        });
        this.playIv$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatImageView) itemView.findViewById(R.id.playIv);
            }
        });
        this.readMoreTv$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) itemView.findViewById(R.id.readMoreTv);
            }
        });
        this.titleTv$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) itemView.findViewById(R.id.titleTv);
            }
        });
        // The title and read-more labels are fixed strings, so they are set once here and bind
        // never touches them.
        Object titleTv = this.titleTv$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(titleTv, "<get-titleTv>(...)");
        ((AppCompatTextView) titleTv).setText(stringProvider.getStringValue(R.string.description));
        getReadMoreTv().setText(stringProvider.getStringValue(R.string.read_more_about_the_campaign));
    }

    /**
     * Unwraps the lazy view and asserts it is non-null, so a layout without imageIv fails here
     * with an exception rather than later.
     */
    public final WebImageView getImageIv() {
        Object value = this.imageIv$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-imageIv>(...)");
        return (WebImageView) value;
    }

    public final AppCompatTextView getReadMoreTv() {
        Object value = this.readMoreTv$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-readMoreTv>(...)");
        return (AppCompatTextView) value;
    }

    /**
     * A null link hides the label and removes its listener.
     */
    public final void setReadMoreLink(String link) {
        // Every call either sets a new kind-1 listener or removes the old one, so a recycled
        // holder never keeps a previous item's link.
        if (link != null) {
            ViewUtils.setVisible(getReadMoreTv(), true);
            getReadMoreTv().setOnClickListener(new ConcertLinkClickListener(this, link, 1));
        } else {
            ViewUtils.setVisible(getReadMoreTv(), false);
            getReadMoreTv().setOnClickListener(null);
        }
    }

    @Override
    public void bind(ConcertItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Only DescriptionModel items are accepted. Any other type fails fast with an
        // IllegalArgumentException naming the actual class.
        if (!(item instanceof ConcertItem.DescriptionModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("ConcertAdapter. Wrong item type for DescriptionViewHolder. Expected ConcertContainer.DescriptionModel, but was ", item.getClass()));
        }

        Object descriptionTv = this.descriptionTv$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(descriptionTv, "<get-descriptionTv>(...)");
        TextView descriptionView = (AppCompatTextView) descriptionTv;
        ConcertItem.DescriptionModel model = (ConcertItem.DescriptionModel) item;
        descriptionView.setText(model.body);
        setReadMoreLink(model.readMoreLink);
        String str = model.videoCover;
        // The play icon, overlay and image are made visible only when a cover exists. Without a
        // cover they are hidden.
        if (str != null) {
            Object playIv = this.playIv$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(playIv, "<get-playIv>(...)");
            ViewUtils.setVisible((AppCompatImageView) playIv, true);
            Object imageOverlayView = this.imageOverlayView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(imageOverlayView, "<get-imageOverlayView>(...)");
            ViewUtils.setVisible((View) imageOverlayView, true);
            ViewUtils.setVisible(getImageIv(), true);
            // Loads the cover at ImageLoadHelper.ImageSize.S_512 into the image view, which was
            // made visible just before.
            WebImageView.loadImage(getImageIv(), str, ImageLoadHelper.ImageSize.S_512, 0, 0, null, null, null, 124);
            String str2 = model.videoLink;
            // A cover without a video link stays visible but is not clickable. The listener is
            // cleared so a recycled holder cannot open a stale link.
            if (str2 != null) {
                getImageIv().setOnClickListener(new ConcertLinkClickListener(this, str2, 0));
            } else {
                getImageIv().setOnClickListener(null);
            }
        } else {
            Object playIv = this.playIv$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(playIv, "<get-playIv>(...)");
            ViewUtils.setVisible((AppCompatImageView) playIv, false);
            Object imageOverlayView = this.imageOverlayView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(imageOverlayView, "<get-imageOverlayView>(...)");
            ViewUtils.setVisible((View) imageOverlayView, false);
            ViewUtils.setVisible(getImageIv(), false);
            // The listener is removed along with hiding the image, so a previous bind's video link
            // cannot fire.
            getImageIv().setOnClickListener(null);
        }
    }

    @Override
    public void update(ConcertItem item) {
        // Used for partial refreshes: only readMoreLink is applied, and the body text and cover
        // keep what the last bind set.
        if (!(item instanceof ConcertItem.DescriptionModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("ConcertAdapter. Wrong item type for update DescriptionViewHolder. Expected ConcertContainer.DescriptionModel, but was ", item.getClass()));
        }

        setReadMoreLink(((ConcertItem.DescriptionModel) item).readMoreLink);
    }
}
