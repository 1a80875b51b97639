/*
 * Looks up an album for sale by its caption. When invoked with no arguments, it takes the
 * repository from the captured view model and checks that the caption is non-null. It then calls
 * the remote API's caption lookup and returns the executed request mapped through a
 * SaleAlbumDetailMapper bound to the same remote source.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import java.util.Objects;

import crowdfunding.MusicRemoteStorage;
import crowdfunding.SaleAlbumDetailMapper;
import app.download.MusicRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.member.RemoteExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumCaptionSearchAction extends Lambda implements Function0 {
    public final AlbumViewModel $albumViewModel;
    public final String $albumCaption;

    public AlbumCaptionSearchAction(AlbumViewModel albumViewModel, String str) {
        super(0);
        this.$albumViewModel = albumViewModel;
        this.$albumCaption = str;
    }

    @Override
    public Object invoke() {
        MusicRepository musicRepository = this.$albumViewModel.repository;
        String albumCaption = this.$albumCaption;
        Objects.requireNonNull(musicRepository);
        Intrinsics.checkNotNullParameter(albumCaption, "albumCaption");
        MusicRemoteStorage remoteDataSource = musicRepository.remoteDataSource;
        Objects.requireNonNull(remoteDataSource);
        Intrinsics.checkNotNullParameter(albumCaption, "albumCaption");
        // executeRequest runs the call and map converts its payload with the mapper. The mapped
        // response is what invoke returns to its caller.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(remoteDataSource.getApi().getSaleAlbumByCaption(albumCaption)), new SaleAlbumDetailMapper(remoteDataSource));
    }
}
