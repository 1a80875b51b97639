/*
 * Converts a ListResponse into a list by passing its data through ViewExtensionsKt.mapNotNull with
 * a ConcertSelector built on the owner's popularMapper.
 */
package app.network;

import api.response.ListResponse;
import app.album.dto.ConcertSelector;
import app.album.dto.ResponseMapper2;
import app.model.ViewExtensionsKt;
import kotlin.jvm.internal.Lambda;

public final class TrackListMapper extends Lambda implements ep.l_2 {
    public final SearchRemoteStorage owner;

    public TrackListMapper(SearchRemoteStorage searchRemoteStorage) {
        super(1);
        this.owner = searchRemoteStorage;
    }

    @Override
    public Object d(Object o) {
        // The cast throws ClassCastException if d is handed anything other than a ListResponse.
        ListResponse listResponse = (ListResponse) o;
        ResponseMapper2 responseMapper2 = this.owner.popularMapper;
        return ViewExtensionsKt.mapNotNull(listResponse.getData(), new ConcertSelector(responseMapper2));
    }
}
