/*
 * Turns a ListWithMetaResponse into a paged result with MemberMappersKt.toPagedResult, with a
 * ConcertListMapper over the owner's popularMapper mapping the items.
 */
package app.network;

import api.response.ListWithMetaResponse;
import app.album.dto.ConcertListMapper;
import app.album.dto.ResponseMapper2;
import app.member.MemberMappersKt;
import kotlin.jvm.internal.Lambda;

public final class ConcertPageMapper extends Lambda implements ep.l_2 {
    public final SearchRemoteStorage owner;

    public ConcertPageMapper(SearchRemoteStorage searchRemoteStorage) {
        super(1);
        this.owner = searchRemoteStorage;
    }

    @Override
    public Object d(Object o) {
        ListWithMetaResponse listWithMetaResponse = (ListWithMetaResponse) o;
        // popularMapper is read from the owner on every call, not stored when the mapper is
        // constructed.
        ResponseMapper2 responseMapper2 = this.owner.popularMapper;
        return MemberMappersKt.toPagedResult(listWithMetaResponse, new ConcertListMapper(responseMapper2));
    }
}
