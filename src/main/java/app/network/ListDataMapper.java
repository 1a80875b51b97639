package app.network;

import api.response.ListResponse;

/**
 * Hands the whole list response, not only its data, to popularMapper.mapAlbums.
 */
public final class ListDataMapper extends fp.j_2 implements ep.l_2 {
    public final SearchRemoteStorage owner;

    public ListDataMapper(SearchRemoteStorage searchRemoteStorage) {
        super(1);
        this.owner = searchRemoteStorage;
    }

    @Override
    public Object d(Object o) {
        ListResponse listResponse = (ListResponse) o;
        return this.owner.popularMapper.mapAlbums(listResponse);
    }
}
