package app.welvavo;

import app.profile2.ViewBinder;

import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumView;

import app.functions2.Function0;

import fp.Lambda;

/**
 * Returns a new ViewBinder for the album view on every call; nothing is cached.
 */
public final class AlbumAdapterFactory extends Lambda implements Function0 {

    public final WelvaVoAlbumView albumView;

    public AlbumAdapterFactory(WelvaVoAlbumView albumView) {
        super(0);
        this.albumView = albumView;
    }

    @Override
    public final Object invoke() {
        return new ViewBinder(this.albumView);
    }
}
