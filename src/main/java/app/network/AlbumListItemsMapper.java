/*
 * Converts a ListResponse into a list by passing its data, one element at a time, through
 * ViewExtensionsKt.mapNotNull with an ArtistSelector built on the owner's popularMapper.
 */
package app.network;

import api.response.ListResponse;
import app.album.dto.ArtistSelector;
import app.album.dto.ResponseMapper2;
import app.model.ViewExtensionsKt;
import kotlin.jvm.internal.Lambda;

public final class AlbumListItemsMapper extends Lambda implements ep.l_2 {
    public final SearchRemoteStorage owner;

    public AlbumListItemsMapper(SearchRemoteStorage searchRemoteStorage) {
        super(1);
        this.owner = searchRemoteStorage;
    }

    @Override
    public Object d(Object o) {
        // The cast throws ClassCastException if d is handed anything other than a ListResponse.
        ListResponse listResponse = (ListResponse) o;
        ResponseMapper2 responseMapper2 = this.owner.popularMapper;
        return ViewExtensionsKt.mapNotNull(listResponse.getData(), new ArtistSelector(responseMapper2));
    }
}
