/*
 * Turns an ItemListResponse page of follow entries into an OffsetPagingList. The items go through
 * the shared UserListMapper, which calls toSummaries, and nextOffset comes from the meta.
 */
package profile.remote;

import app.feed3.OffsetPagingList;
import api.response.ItemListResponse;
import api.response.OffsetPagingMetaResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class UserPageMapper extends Lambda implements ep.l_2 {
    public static final UserPageMapper INSTANCE = new UserPageMapper();

    public UserPageMapper() {
        super(1);
    }

    @Override
    public Object d(Object o) {
        ItemListResponse response = (ItemListResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        UserListMapper userListMapper = UserListMapper.INSTANCE;
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(userListMapper, "transform");
        OffsetPagingMetaResponse meta = response.getMeta();
        // Without meta, nextOffset is null.
        Integer nextOffset = meta == null ? null : meta.getNextOffset();
        // UserListMapper substitutes EmptyList for null data or a null toSummaries result, so the
        // page's list is never null.
        List invoke = (List) userListMapper.d(response.getData());
        return new OffsetPagingList<>(invoke, nextOffset);
    }
}
