/*
 * A Function0 that builds a new ViewBinder around the captured album view on every call. Nothing
 * is cached between calls.
 */
package app.welvavo;

import app.profile2.ViewBinder;

import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
