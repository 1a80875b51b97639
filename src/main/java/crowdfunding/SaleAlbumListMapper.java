/*
 * Takes an input whose type matches the body of CrowdfundingApi.getSaleAlbums. It hands the whole
 * response, meta included, to MemberMappersKt.toPagedResult along with a per-item mapper built
 * from the storage's album mapper.
 */
package crowdfunding;

import app.album.response.AlbumListItemResponse;
import app.album.response.ArtistDetailListMapper;
import app.album.response.ArtistMapper;
import app.member.MemberMappersKt;
import app.feed3.Album;
import app.feed3.CursorPagingList;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.ListWithMetaResponse;

/**
 * Converts a cursor-paged sale album list into a CursorPagingList.
 */
public final class SaleAlbumListMapper extends Lambda<CursorPagingList<? extends Album>> implements Function1<ListWithMetaResponse<AlbumListItemResponse>, CursorPagingList<? extends Album>> {

    public final MusicRemoteStorage source;

    @Override
    public CursorPagingList<Album> invoke(ListWithMetaResponse<AlbumListItemResponse> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        ArtistMapper mapper = this.source.albumMapper;
        Objects.requireNonNull(mapper);
        Intrinsics.checkNotNullParameter(response, "response");
        // A new ArtistDetailListMapper wrapping the album mapper is created on each invoke and
        // passed to toPagedResult as the item converter.
        return MemberMappersKt.toPagedResult(response, new ArtistDetailListMapper(mapper));
    }

    public SaleAlbumListMapper(MusicRemoteStorage musicRemoteStorage) {
        super(1);
        this.source = musicRemoteStorage;
    }
}
