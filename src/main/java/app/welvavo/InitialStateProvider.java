package app.welvavo;

import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Always returns the same shared welvaVoAlbumInstance observer, whichever album view it holds.
 */
public final class InitialStateProvider extends Lambda implements Function0 {

    public final WelvaVoAlbumView albumView;

    public InitialStateProvider(WelvaVoAlbumView albumView) {
        super(0);
        this.albumView = albumView;
    }

    @Override
    public final Object invoke() {
        return ResultDispatcher.welvaVoAlbumInstance;
    }
}
