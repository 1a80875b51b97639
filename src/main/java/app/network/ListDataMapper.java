/*
 * Hands a ListResponse to the owner's popularMapper.mapAlbums and returns the result.
 */
package app.network;

import api.response.ListResponse;
import kotlin.jvm.internal.Lambda;

public final class ListDataMapper extends Lambda implements ep.l_2 {
    public final SearchRemoteStorage owner;

    public ListDataMapper(SearchRemoteStorage searchRemoteStorage) {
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
