/*
 * Reads the file content and file name from an album download response into a DownloadAlbumInfo,
 * replacing each missing value with an empty string.
 */
package crowdfunding;

import app.album.response.AlbumDownloadResponse;
import app.album.response.ArtistMapper;
import app.download.DownloadAlbumInfo;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.DataResponse;

public final class ZipInfoMapper extends Lambda<DownloadAlbumInfo> implements Function1<DataResponse<AlbumDownloadResponse>, DownloadAlbumInfo> {

    public final MusicRemoteStorage source;

    @Override
    public DownloadAlbumInfo invoke(DataResponse<AlbumDownloadResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArtistMapper mapper = this.source.albumMapper;
        AlbumDownloadResponse data = it.getData();
        Objects.requireNonNull(mapper);
        String fileName = "";
        String fileData;
        // The check short-circuits: a null payload or null content both yield an empty content
        // string, and getData is called only on a non-null payload.
        if (data == null || (fileData = data.getData()) == null) {
            fileData = "";
        }
        if (data != null) {
            String name = data.getFileName();
            if (name != null) {
                fileName = name;
            }
        }
        // Content comes first and name second. For a payload with content but no file name, the
        // result is (content, empty string).
        return new DownloadAlbumInfo(fileData, fileName);
    }

    public ZipInfoMapper(MusicRemoteStorage musicRemoteStorage) {
        super(1);
        this.source = musicRemoteStorage;
    }
}
