/*
 * Makes the album cover image inside the album-for-sale view visible.
 */
package music.albumsale;

import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;
import com.torvevo.show4me.music.client.album.contenttype.ContentAlbumForSaleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowAlbumCoverAction extends Lambda implements Function0 {
    public final ContentAlbumForSaleView view;

    public ShowAlbumCoverAction(ContentAlbumForSaleView contentAlbumForSaleView) {
        super(0);
        this.view = contentAlbumForSaleView;
    }

    @Override
    public Object invoke() {
        // The cover is looked up again on every call. The not-null check fails if the view has no
        // albumCoverIv, so invoke needs a view that contains that image.
        WebImageView albumCoverIv = (WebImageView) this.view.findViewById(R.id.albumCoverIv);
        Intrinsics.checkNotNullExpressionValue(albumCoverIv, "albumCoverIv");
        ViewUtils.setVisible(albumCoverIv, true);
        return Unit.INSTANCE;
    }
}
