/*
 * Converts one page of club users into an OffsetPagingList. The items go through a ClubListMapper
 * built with the same page size, and the offset comes from the response's paging meta.
 */
package app.remote;

import api.response.Follow;
import api.response.ItemListResponse;
import api.response.OffsetPagingMetaResponse;

import app.feed3.OffsetPagingList;

import follow.FollowModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PagedResponseMapper extends Lambda<OffsetPagingList<FollowModel>> implements Function1<ItemListResponse<Follow>, OffsetPagingList<FollowModel>> {
    public final int pageSize;

    public PagedResponseMapper(int pageSize) {
        super(1);
        this.pageSize = pageSize;
    }

    @Override
    public final OffsetPagingList<FollowModel> invoke(ItemListResponse<Follow> itemListResponse) {
        ClubListMapper transform = new ClubListMapper(this.pageSize);
        OffsetPagingMetaResponse meta = itemListResponse.getMeta();
        // A missing meta gives a null offset rather than an error. For example, meta offset 20
        // yields a list carrying offset 20, and no meta yields null. The response itself must not
        // be null.
        Integer offset = meta == null ? null : meta.getOffset();
        List list = (List) transform.invoke(itemListResponse.getData());
        return new OffsetPagingList<>(list, offset);
    }
}
