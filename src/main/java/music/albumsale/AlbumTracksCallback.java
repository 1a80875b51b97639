/*
 * Takes a list of album tracks and, on the view model's dispatcher, starts work that plays the
 * album through PlayAlbumLoaderKt.playAlbumTracks. invoke returns Unit right after launching the
 * work and does not wait for playback to start.
 */
package music.albumsale;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.music.client.album.contenttype.AlbumForSaleViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumTracksCallback extends Lambda implements Function1 {
    public final AlbumForSaleViewModel viewModel;

    public AlbumTracksCallback(AlbumForSaleViewModel albumForSaleViewModel) {
        super(1);
        this.viewModel = albumForSaleViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        List albumTracks = (List) obj;
        Intrinsics.checkNotNullParameter(albumTracks, "albumTracks");
        AlbumForSaleViewModel viewModel = this.viewModel;
        // The coroutine is launched in the view model's own scope, so it is tied to that view
        // model's lifetime.
        viewModel.launchInScope(viewModel.getDispatcher(), (scope, c) -> PlayAlbumLoaderKt.playAlbumTracks(viewModel, albumTracks, (kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}
