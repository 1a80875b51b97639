/*
 * A Function1 that turns one ListWithMetaResponse page into a CursorPagingList by handing mapPaged
 * a list conversion. The conversion maps each album response through the storage's auto-post
 * mapper, in order.
 */
package crowdfundingapi;

import api.response.ListWithMetaResponse;
import app.api.CrowdfundingRemoteStorage;
import app.concert.AutoPostAlbumResponse;
import app.feed3.CrowdFundingAlbumItem;
import app.feed3.CursorPagingList;
import app.member.MemberMappersKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Maps a page of an artist club's crowdfunding albums to summaries, through the remote storage's
 * auto-post mapper.
 */
public final class AlbumSummaryListMapper implements Function1<ListWithMetaResponse<AutoPostAlbumResponse>, CursorPagingList<CrowdFundingAlbumItem>> {
    public final CrowdfundingRemoteStorage remoteStorage;

    public AlbumSummaryListMapper(CrowdfundingRemoteStorage remoteStorage) {
        this.remoteStorage = remoteStorage;
    }

    @Override
    public CursorPagingList<CrowdFundingAlbumItem> invoke(ListWithMetaResponse<AutoPostAlbumResponse> response) {
        // The lambda only converts the list. Whatever else the paged list carries is left to
        // mapPaged.
        return MemberMappersKt.mapPaged(response, list -> {
            // A fresh list on each call holds one summary per response element, in response order.
            // An empty page yields an empty list.
            List<CrowdFundingAlbumItem> items = new ArrayList<>();
            for (AutoPostAlbumResponse album : list) {
                // The mapper is read from the storage on each element rather than being captured
                // once.
                items.add(this.remoteStorage.autoPostMapper.mapSummary(album));
            }
            return items;
        });
    }
}
