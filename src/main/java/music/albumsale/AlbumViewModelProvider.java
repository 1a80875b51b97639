/*
 * Supplies the AlbumForSaleViewModel instance resolved through the view's Koin container. The
 * lookup runs on every invoke, with no qualifier and no parameters, so whether calls share one
 * instance depends on how the type is registered there.
 */
package music.albumsale;

import com.torvevo.show4me.music.client.album.contenttype.AlbumForSaleViewModel;
import com.torvevo.show4me.music.client.album.contenttype.ContentAlbumForSaleView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AlbumViewModelProvider extends Lambda implements Function0 {
    public final ContentAlbumForSaleView view;

    public AlbumViewModelProvider(ContentAlbumForSaleView contentAlbumForSaleView) {
        super(0);
        this.view = contentAlbumForSaleView;
    }

    @Override
    public Object invoke() {
        // Resolves the view model from the Koin root scope
        return (AlbumForSaleViewModel) this.view.getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(AlbumForSaleViewModel.class), null, null);
    }
}
