/*
 * Zero-argument action bound to one albums fragment; each call to f() has that fragment's view
 * model fetch albums again, then returns Unit.
 */
package app.albums;

import com.torvevo.show4me.library.client.albums.AlbumsFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AlbumsRefreshAction extends Lambda implements ep.a_2 {
    public final AlbumsFragment fragment;

    public AlbumsRefreshAction(AlbumsFragment albumsFragment) {
        super(0);
        this.fragment = albumsFragment;
    }

    @Override
    public Object f() {
        AlbumsFragment fragment = this.fragment;
        fragment.getViewModel().fetchAlbums();
        return Unit.INSTANCE;
    }
}
