/*
 * Hands a ListResponse to the owner's popularMapper.mapAlbums and returns whatever that call
 * produces.
 */
package app.network;

import api.response.ListResponse;
import kotlin.jvm.internal.Lambda;

public final class ConcertItemsMapper extends Lambda implements ep.l_2 {
    public final SearchRemoteStorage owner;

    public ConcertItemsMapper(SearchRemoteStorage searchRemoteStorage) {
        super(1);
        this.owner = searchRemoteStorage;
    }

    @Override
    public Object d(Object o) {
        // The cast throws ClassCastException for any other input type.
        ListResponse listResponse = (ListResponse) o;
        return this.owner.popularMapper.mapAlbums(listResponse);
    }
}
