/*
 * Binds an artist row: the name with an optional verified icon, the type label, the avatar and a
 * click handler. The four child views are looked up lazily through the lookup functions on first
 * use and then cached, while the fixed title label is set once in the constructor. Both bind and
 * bindPayload route an ArtistModel to bindArtist, but only bind rejects other models.
 */
package app.albumdetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import app.valrivo.ClickDispatcher;
import app.concert2.AlbumItem;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringProvider;
import app.ui2.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ArtistViewHolder extends AlbumDetailsAdapter.ItemViewHolder {
    public static final int LAYOUT_ID = R.layout.item_cf_album_artist;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so these lazy views must only be read from a
     * single thread.
     */
    public final Lazy avatarView;
    public final Lazy clickableContainer;
    public final Lazy nameView;
    public final NavController navController;
    public final Lazy typeView;

    @Override
    public void bindPayload(AlbumItem item) {
        // Other models are ignored silently here, whereas bind throws for them.
        if (!(item instanceof AlbumItem.ArtistModel)) {
            return;
        }
        bindArtist((AlbumItem.ArtistModel)item);
    }

    public final void bindArtist(AlbumItem.ArtistModel artistModel) {
        getNameView().setText(artistModel.artist);
        // The else branch clears the drawables explicitly because a recycled holder may still show
        // the icon from a verified artist it was bound to earlier.
        if (artistModel.isVerified) {
            ViewUtils.setCompoundDrawablesWithBounds(getNameView(), null, Integer.valueOf(R.drawable.ic_approved24), null, null);
        } else {
            ViewUtils.setCompoundDrawablesWithBounds(getNameView(), null, null, null, null);
        }
        Object value = this.typeView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-type>(...)");
        ((AppCompatTextView)value).setText(artistModel.type);
        Object value2 = this.avatarView.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-avatar>(...)");
        ((UserImageView)value2).setImageAndSize(artistModel.avatar, artistModel.artist, UserImageView.ImageSize.M40);
        // A new ClickDispatcher built from this holder and the current model replaces any listener
        // from an earlier bind.
        Object value3 = this.clickableContainer.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "<get-clickableContainer>(...)");
        ((View)value3).setOnClickListener(new ClickDispatcher(this, artistModel));
    }

    public ArtistViewHolder(View view, NavController navController, StringProvider stringProvider) {
        super(view);
        this.navController = navController;
        // Each lookup runs findViewById only on the first getValue call.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NameViewLookup(view));
        
        this.nameView = lazy;
        Lazy lazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TypeViewLookup(view));
        
        this.typeView = lazy2;
        Lazy lazy3 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AvatarViewLookup(view));
        
        this.avatarView = lazy3;
        
        Lazy lazy4 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ClickableContainerLookup(view));
        this.clickableContainer = lazy4;
        ((AppCompatTextView) view.findViewById(R.id.titleTv)).setText(stringProvider.getStringValue(R.string.artist));
    }

    /**
     * Both name-related calls in bindArtist use this getter, so the lazy value is unwrapped and
     * null-checked in one place.
     */
    public final AppCompatTextView getNameView() {
        Object value = this.nameView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-name>(...)");
        return (AppCompatTextView) value;
    }

    @Override
    public void bind(AlbumItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof AlbumItem.ArtistModel) {
            bindArtist((AlbumItem.ArtistModel)item);
            return;
        }
        // Reached when the adapter pairs this holder with another model class, and the message
        // names the actual class.
        throw new IllegalArgumentException(Intrinsics.stringPlus("AlbumDetailsAdapter. Wrong item type for ArtistViewHolder. Expected AlbumDetailsContainer.ArtistModel, but was ", item.getClass()));
    }
}
