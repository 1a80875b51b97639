/*
 * Hands a ListWithMetaResponse to MemberMappersKt.mapPaged with the stateless
 * ItemListMapper.INSTANCE, which leaves paging and item conversion to that call; any other
 * argument makes the cast throw.
 */
package app.api;

import app.concert.ItemListMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.member.MemberMappersKt;
import api.response.ListWithMetaResponse;

public final class ResponseToOutcomeA extends Lambda implements Function1 {
    public final CrowdfundingRemoteStorage storage;

    public ResponseToOutcomeA(CrowdfundingRemoteStorage storage) {
        super(1);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object o) {
        ListWithMetaResponse it = (ListWithMetaResponse) o;
        return MemberMappersKt.mapPaged(it, ItemListMapper.INSTANCE);
    }
}
