/*
 * Zero-argument callback that asks the view model's music repository to observe tracks for the
 * captured album's autoPostId, passing true as the second argument. It reads the album object
 * captured at construction, not whatever album the view model holds later.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;

import playlist.AlbumModel;

public final class AlbumStateLambda extends Lambda implements a_2 {

    public final AlbumViewModel viewModel;

    public final AlbumModel item;

    @Override
    public Object f() {
        return viewModel.musicRepository.observeAlbumTracks(item.autoPostId, true);
    }

    public AlbumStateLambda(AlbumViewModel albumViewModel, AlbumModel albumModel) {
        super(0);
        this.viewModel = albumViewModel;
        this.item = albumModel;
    }
}
