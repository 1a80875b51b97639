/*
 * A Function1 that maps one ListWithMetaResponse page of concerts into a CursorPagingList through
 * mapPaged. Each element goes through a single ProductDtoMapper built for that call around the
 * storage's auto-post mapper.
 */
package crowdfundingapi;

import api.response.ListWithMetaResponse;
import app.api.CrowdfundingRemoteStorage;
import app.concert.ConcertListItemResponse;
import app.concert.ProductDtoMapper;
import app.feed3.CrowdFundingConcertItem;
import app.feed3.CursorPagingList;
import app.member.MemberMappersKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Maps a page of an artist club's crowdfunding concerts to items, each through ProductDtoMapper.
 */
public final class ConcertListMapper implements Function1<ListWithMetaResponse<ConcertListItemResponse>, CursorPagingList<CrowdFundingConcertItem>> {
    public final CrowdfundingRemoteStorage remoteStorage;

    public ConcertListMapper(CrowdfundingRemoteStorage remoteStorage) {
        this.remoteStorage = remoteStorage;
    }

    @Override
    public CursorPagingList<CrowdFundingConcertItem> invoke(ListWithMetaResponse<ConcertListItemResponse> response) {
        // One mapper per invoke, shared by every element of the page.
        ProductDtoMapper itemMapper = new ProductDtoMapper(this.remoteStorage.autoPostMapper);
        return MemberMappersKt.mapPaged(response, list -> {
            List<CrowdFundingConcertItem> items = new ArrayList<>();
            for (ConcertListItemResponse concert : list) {
                // The mapper's result is cast to the concert item type; an element that maps to
                // another type throws ClassCastException and ends the whole page.
                items.add((CrowdFundingConcertItem) itemMapper.invoke(concert));
            }
            // Order and count match the response list, so an empty page gives an empty list.
            return items;
        });
    }
}
