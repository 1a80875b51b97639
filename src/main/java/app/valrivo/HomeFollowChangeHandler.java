package app.valrivo;

import app.alralio.async.AlraLioListMapper;
import app.alralio.async.PlayAlbumFetcher;
import app.alralio.async.PlayAlbumStateRouter;
import app.alralio.async.PlayAlbumSubmitter;
import app.alralio.async.PlayAlbumSuspend;
import app.feed3.FeedSource;
import app.feed3.PlayList;
import app.model.AlbumForSaleModel;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.common.client.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.SendChannel;

import java.util.List;
import java.util.Objects;

/**
 * Two-argument callback taking new and old numeric values. Only the old value is used, as an album
 * id.
 */
public final class HomeFollowChangeHandler extends Lambda implements Function2 {
    public final AlraLioHomeFragment fragment;

    public HomeFollowChangeHandler(AlraLioHomeFragment fm) {
        super(2);
        this.fragment = fm;
    }

    @Override
    public Object invoke(Object newState, Object oldState) {
        ((Number) newState).intValue();
        int old = ((Number) oldState).intValue();
        AlraLioHomeFragment fm = this.fragment;
        AlraLioHomeFragment.Companion companion = AlraLioHomeFragment.Companion;
        AlraLioViewModel model = fm.getAlraLioViewModel();
        PlayList c0 = model.currentPlayList;
        FeedSource feed = c0 == null ? null : c0.origin;
        // True only when the current playlist came from an album reference whose albumId equals
        // old. A null playlist or any other source gives false.
        boolean idMask = feed instanceof FeedSource.AlbumRef && ((FeedSource.AlbumRef) feed).albumId == old;

        if (idMask) {
            // The 3 is Kotlin's $default mask: bits 0 and 1 are set, so the two null arguments
            // take their defaults.
            model.launchInScope(model.getDispatcher(), new PlayAlbumSuspend(model, null));
        } else {
            // Not the current album: queue a playlist for it, then launch the request that loads
            // and plays it.
            SendChannel playRequests = model.playRequests;
            AlraLioListMapper mapper = model.listMapper;
            List<AlbumForSaleModel> albums = model.albums;
            Objects.requireNonNull(mapper);
            Intrinsics.checkNotNullParameter(albums, "albumsList");
            // offer never suspends. If the channel cannot take the playlist immediately it returns
            // false and the playlist is dropped; the result is ignored.
            playRequests.offer(mapper.playlistFactory.create(old, albums));
            model.performComplexRequest(null, model.loading, new PlayAlbumFetcher(model, old, null), new PlayAlbumSubmitter(model, old, null), new PlayAlbumStateRouter(model, null));
        }
        return Unit.INSTANCE;
    }
}
