/*
 * Unwraps the AddAlbumResponse inside a DataResponse and converts its inner data into an
 * AlbumListItem with the PersonalListSource's album mapper.
 */
package personal;

import app.album.api.AddAlbumResponse;
import app.feed3.AlbumListItem;
import app.album.api.AlbumResponseMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.DataResponse;

public final class AlbumItemMapper extends Lambda<AlbumListItem> implements Function1<DataResponse<AddAlbumResponse>, AlbumListItem> {

    public final PersonalListSource source;

    @Override
    public AlbumListItem invoke(DataResponse<AddAlbumResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AlbumResponseMapper mapper = this.source.albumMapper;
        AddAlbumResponse data = it.getData();
        return mapper.toDomain(data == null ? null : data.getData());
    }

    public AlbumItemMapper(PersonalListSource personalListSource) {
        super(1);
        this.source = personalListSource;
    }
}
