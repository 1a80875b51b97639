/*
 * Turns an ItemListResponse page into an OffsetPagingList. The items pass through a
 * UserClubListMapper created for the stored type id, and nextOffset is read from the response
 * meta.
 */
package profile.remote;

import app.feed3.OffsetPagingList;
import api.response.ItemListResponse;
import api.response.OffsetPagingMetaResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class UserClubPageMapper extends Lambda implements ep.l_2 {
    public final int $typeId;

    public UserClubPageMapper(int i) {
        super(1);
        this.$typeId = i;
    }

    @Override
    public Object d(Object o) {
        ItemListResponse response = (ItemListResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        UserClubListMapper userClubListMapper = new UserClubListMapper(this.$typeId);
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(userClubListMapper, "transform");
        OffsetPagingMetaResponse meta = response.getMeta();
        // A missing meta gives a null next offset, which is stored in the page unchanged.
        Integer nextOffset = meta == null ? null : meta.getNextOffset();
        // UserClubListMapper maps null data or a null mapRankings result to EmptyList, so the page
        // always gets a non-null item list.
        List invoke = (List) userClubListMapper.d(response.getData());
        return new OffsetPagingList<>(invoke, nextOffset);
    }
}
