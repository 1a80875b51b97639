/*
 * Zero-argument callback, handed to the popular albums adapter, that loads more albums through
 * getAlbums with false. It does this only while the view model holds a next page key.
 */
package app.discovery.albums;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumsRetryAction extends Lambda implements Function0 {
    public final DiscoveryDetailsAlbumsFragment $tmp0;

    public AlbumsRetryAction(DiscoveryDetailsAlbumsFragment fragment) {
        super(0);
        $tmp0 = fragment;
    }

    @Override
    public Object invoke() {
        DiscoveryDetailsAlbumsFragment discoveryDetailsAlbumsFragment = $tmp0;
        int i = DiscoveryDetailsAlbumsFragment.initialIndex;
        DiscoveryDetailsAlbumsViewModel viewModel = discoveryDetailsAlbumsFragment.getViewModel();
        Number number = viewModel.nextPageKey;
        // A null nextPageKey means no page is pending, so the callback does nothing.
        if (number != null) {
            number.intValue();
            GetAlbumsCoroutineKt.getAlbums(viewModel, false);
        }
        return Unit.INSTANCE;
    }
}
