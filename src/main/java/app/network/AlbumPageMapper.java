/*
 * Turns a ListWithMetaResponse into a paged result with MemberMappersKt.toPagedResult, with an
 * AlbumListMapFunction over the owner's popularMapper converting the items.
 */
package app.network;

import api.response.ListWithMetaResponse;
import app.album.dto.AlbumListMapFunction;
import app.album.dto.ResponseMapper2;
import app.member.MemberMappersKt;
import kotlin.jvm.internal.Lambda;

public final class AlbumPageMapper extends Lambda implements ep.l_2 {
    public final SearchRemoteStorage owner;

    public AlbumPageMapper(SearchRemoteStorage searchRemoteStorage) {
        super(1);
        this.owner = searchRemoteStorage;
    }

    @Override
    public Object d(Object o) {
        ListWithMetaResponse listWithMetaResponse = (ListWithMetaResponse) o;
        // popularMapper is read from the owner on every call, not stored when the mapper is
        // constructed.
        ResponseMapper2 responseMapper2 = this.owner.popularMapper;
        return MemberMappersKt.toPagedResult(listWithMetaResponse, new AlbumListMapFunction(responseMapper2));
    }
}
