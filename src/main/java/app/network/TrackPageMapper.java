/*
 * Turns a ListWithMetaResponse into a paged result with MemberMappersKt.toPagedResult, with an
 * AlbumListMapper over the owner's popularMapper mapping the items.
 */
package app.network;

import api.response.ListWithMetaResponse;
import app.album.dto.AlbumListMapper;
import app.album.dto.ResponseMapper2;
import app.member.MemberMappersKt;
import kotlin.jvm.internal.Lambda;

public final class TrackPageMapper extends Lambda implements ep.l_2 {
    public final SearchRemoteStorage owner;

    public TrackPageMapper(SearchRemoteStorage searchRemoteStorage) {
        super(1);
        this.owner = searchRemoteStorage;
    }

    @Override
    public Object d(Object o) {
        ListWithMetaResponse listWithMetaResponse = (ListWithMetaResponse) o;
        // popularMapper is read from the owner on every call, not stored when the mapper is
        // constructed.
        ResponseMapper2 responseMapper2 = this.owner.popularMapper;
        return MemberMappersKt.toPagedResult(listWithMetaResponse, new AlbumListMapper(responseMapper2));
    }
}
