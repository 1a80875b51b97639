/*
 * Plays album tracks starting at a chosen position. The index is fixed when the callback is
 * created, and each invoke passes it with the received track list to
 * PlayTrackLoaderKt.playTrackTracks. That call runs in a coroutine on the view model's dispatcher,
 * and invoke returns without waiting for it.
 */
package music.albumsale;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.contenttype.AlbumForSaleViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndexedAlbumTracksCallback extends Lambda implements Function1 {
    public final AlbumForSaleViewModel viewModel;
    public final int index;

    public IndexedAlbumTracksCallback(AlbumForSaleViewModel albumForSaleViewModel, int i) {
        super(1);
        this.viewModel = albumForSaleViewModel;
        this.index = i;
    }

    @Override
    public Object invoke(Object obj) {
        List albumTracks = (List) obj;
        // The index is not checked against the list size here. It is passed on unchanged to the
        // playback call.
        Intrinsics.checkNotNullParameter(albumTracks, "albumTracks");
        AlbumForSaleViewModel viewModel = this.viewModel;
        int index = this.index;
        viewModel.launchInScope(viewModel.getDispatcher(), (scope, c) -> PlayTrackLoaderKt.playTrackTracks(viewModel, albumTracks, index, (kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}
