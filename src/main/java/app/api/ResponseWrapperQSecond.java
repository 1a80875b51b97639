/*
 * Maps a ListWithMetaResponse through MemberMappersKt.mapPaged with a per-call CoverListMapper on
 * the storage's autoPostMapper, the same steps as ResponseWrapperQ; a non-matching argument fails
 * at the cast.
 */
package app.api;

import app.concert.CoverListMapper;
import app.concert.ResponseMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.member.MemberMappersKt;
import api.response.ListWithMetaResponse;

public final class ResponseWrapperQSecond extends Lambda implements Function1 {
    public final CrowdfundingRemoteStorage storage;

    public ResponseWrapperQSecond(CrowdfundingRemoteStorage storage) {
        super(1);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object o) {
        ListWithMetaResponse it = (ListWithMetaResponse) o;
        ResponseMapper responseMapper = this.storage.autoPostMapper;
        return MemberMappersKt.mapPaged(it, new CoverListMapper(responseMapper));
    }
}
