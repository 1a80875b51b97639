/*
 * Builds a ViewBinder around the album-for-sale view it was given.
 */
package music.albumsale;

import app.profile2.ViewBinder;

import com.torvevo.show4me.music.client.album.contenttype.ContentAlbumForSaleView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumViewFactory extends Lambda implements Function0 {
    public final ContentAlbumForSaleView view;

    public AlbumViewFactory(ContentAlbumForSaleView contentAlbumForSaleView) {
        super(0);
        this.view = contentAlbumForSaleView;
    }

    @Override
    public final Object invoke() {
        // A new ViewBinder is created on every call, and all of them wrap the same view.
        return new ViewBinder(this.view);
    }
}
