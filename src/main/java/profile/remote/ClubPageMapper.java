/*
 * Turns an ItemListResponse page into an OffsetPagingList. The items go through a ClubListMapper
 * built for the stored type id, and the next offset is taken from the response meta.
 */
package profile.remote;

import app.feed3.OffsetPagingList;
import api.response.ItemListResponse;
import api.response.OffsetPagingMetaResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ClubPageMapper extends Lambda implements ep.l_2 {
    public final int $typeId;

    public ClubPageMapper(int i) {
        super(1);
        this.$typeId = i;
    }

    @Override
    public Object d(Object o) {
        ItemListResponse response = (ItemListResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        ClubListMapper clubListMapper = new ClubListMapper(this.$typeId);
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(clubListMapper, "transform");
        OffsetPagingMetaResponse meta = response.getMeta();
        // With no meta the next offset is null. OffsetPagingList receives it as is.
        Integer nextOffset = meta == null ? null : meta.getNextOffset();
        // ClubListMapper returns EmptyList for null data or a null mapRankings result, so the
        // page's item list is never null.
        List invoke = (List) clubListMapper.d(response.getData());
        return new OffsetPagingList<>(invoke, nextOffset);
    }
}
