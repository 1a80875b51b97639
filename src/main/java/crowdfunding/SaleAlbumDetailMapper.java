/*
 * Converts a DataResponse of AlbumDataResponse into an Album through the album mapper of a
 * MusicRemoteStorage. Its body matches SaleAlbumMapper.
 */
package crowdfunding;

import app.album.response.AlbumDataResponse;
import app.album.response.ArtistMapper;
import app.feed3.Album;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.DataResponse;

public final class SaleAlbumDetailMapper extends Lambda<Album> implements Function1<DataResponse<AlbumDataResponse>, Album> {

    public final MusicRemoteStorage source;

    @Override
    public Album invoke(DataResponse<AlbumDataResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArtistMapper mapper = this.source.albumMapper;
        // The payload may be null and is passed to mapArtist as is, so that method handles the
        // empty case.
        return mapper.mapArtist(it.getData());
    }

    public SaleAlbumDetailMapper(MusicRemoteStorage musicRemoteStorage) {
        super(1);
        this.source = musicRemoteStorage;
    }
}
