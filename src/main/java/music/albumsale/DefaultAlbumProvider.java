/*
 * Supplies ResultErrorHandler.CONTENT_ALBUM_FOR_SALE as a fixed value for the album-for-sale view
 * it is built with.
 */
package music.albumsale;

import app.splash.ResultErrorHandler;

import com.torvevo.show4me.music.client.album.contenttype.ContentAlbumForSaleView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultAlbumProvider extends Lambda implements Function0 {
    public final ContentAlbumForSaleView view;

    public DefaultAlbumProvider(ContentAlbumForSaleView contentAlbumForSaleView) {
        super(0);
        this.view = contentAlbumForSaleView;
    }

    @Override
    public final Object invoke() {
        // Every call returns the same constant, with no lookup or computation.
        return ResultErrorHandler.CONTENT_ALBUM_FOR_SALE;
    }
}
