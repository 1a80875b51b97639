package app.valrivo;

import app.feed3.FeedSource;
import app.feed3.PlayList;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.home.AlraLioHomeFragment;
import com.torvevo.show4me.common.client.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * A two-argument callback that decides between resuming and starting an album, based on its second
 * argument, which is an album id. If the current playlist comes from an AlbumRef with that album
 * id, playback is toggled; otherwise that album is played.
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
        // For example, a current AlbumRef with albumId 12 and an argument of 12 give a toggle,
        // while 13 calls playAlbum(13). An AlbumList origin or no playlist never matches here.
        boolean idMask = feed instanceof FeedSource.AlbumRef && ((FeedSource.AlbumRef) feed).albumId == old;

        if (idMask) {
            // The album already plays or is paused: toggle it.
            model.togglePlay();
        } else {
            // Not the current album: load its tracks and make them the playlist.
            model.playAlbum(old);
        }
        return Unit.INSTANCE;
    }
}
