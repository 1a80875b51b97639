/*
 * Adds or removes an album in the library, depending on the captured flag, and then reloads the
 * album so the caller gets its fresh details. Each branch calls the matching remote endpoint with
 * an AlbumLibraryRequest and maps the result. On a DataResponse it calls loadAlbum with the album
 * id and false. On an ErrorResponse it wraps the error in a new ErrorResponse typed for
 * AlbumDetails.
 */
package app.album2;

import com.torvevo.show4me.music.client.album.AlbumViewModel;

import crowdfunding.IgnoreListenResult;
import crowdfunding.IgnoreUnitResult;
import app.download.MusicRepository;
import feed3.AlbumDetails;
import app.feed3.DataResponse;
import app.feed3.ErrorResponse;
import app.feed3.Response;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.member.RemoteExtensionsKt;
import requests.AlbumLibraryRequest;
import kotlin.NoWhenBranchMatchedException;

public final class LibraryStateToggleAction extends Lambda implements Function0 {
    public final boolean $addToLibrary;
    public final AlbumViewModel $albumViewModel;
    public final int $albumId;

    public LibraryStateToggleAction(boolean z, AlbumViewModel albumViewModel, int i) {
        super(0);
        this.$addToLibrary = z;
        this.$albumViewModel = albumViewModel;
        this.$albumId = i;
    }

    @Override
    public Object invoke() {
        Response<AlbumDetails> result;
        if (this.$addToLibrary) {
            MusicRepository musicRepository = this.$albumViewModel.musicRepository;
            int albumId = this.$albumId;
            Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(musicRepository.remoteDataSource.getApi().addToLibrary(new AlbumLibraryRequest(albumId))), IgnoreListenResult.INSTANCE);
            if (response instanceof DataResponse) {
                // The details come from a second request made after the change succeeded, so they
                // reflect the updated library state.
                result = musicRepository.loadAlbum(albumId, false);
            } else {
                if (!(response instanceof ErrorResponse)) {
                    // Response is treated as having only these two forms, and any other subtype
                    // throws.
                    throw new NoWhenBranchMatchedException();
                }
                // The payload is dropped and only the error is carried over, so the return type
                // matches the success path.
                result = new ErrorResponse<>(((ErrorResponse) response).error);
            }
        } else {
            MusicRepository musicRepository = this.$albumViewModel.musicRepository;
            int albumId = this.$albumId;
            Response response = RemoteExtensionsKt.map(RemoteExtensionsKt.executeRequest(musicRepository.remoteDataSource.getApi().removeFromLibrary(new AlbumLibraryRequest(albumId))), IgnoreUnitResult.INSTANCE);
            if (response instanceof DataResponse) {
                // This is the same reload as in the add branch, with the same false argument.
                result = musicRepository.loadAlbum(albumId, false);
            } else {
                if (!(response instanceof ErrorResponse)) {
                    throw new NoWhenBranchMatchedException();
                }
                result = new ErrorResponse<>(((ErrorResponse) response).error);
            }
        }
        return result;
    }
}
