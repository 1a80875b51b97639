/*
 * Maps a DataResponse holding a SectionsFiltersResponse into a Map. Filters are converted with
 * AlbumForSaleMapper, then sections with SectionMapper. Both mappers use the owner's searchMapper
 * rather than its popularMapper.
 */
package app.network;

import api.response.DataResponse;
import app.album.dto.AlbumForSaleMapper;
import app.album.dto.SectionMapper;
import app.album.dto.SectionsFiltersResponse;
import app.album.dto.TrackMapper;
import app.model.ViewExtensionsKt;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;

public final class FilterListMapper extends Lambda implements ep.l_2 {
    public final SearchRemoteStorage owner;

    public FilterListMapper(SearchRemoteStorage searchRemoteStorage) {
        super(1);
        this.owner = searchRemoteStorage;
    }

    @Override
    public Object d(Object o) {
        DataResponse dataResponse = (DataResponse) o;
        TrackMapper trackMapper = this.owner.searchMapper;
        // A null payload is not rejected: getFilters and getSections are then skipped, and null is
        // passed straight to mapNotNull.
        SectionsFiltersResponse data = (SectionsFiltersResponse) dataResponse.getData();
        // Filters are mapped first so that each section can reference them.
        List mapNotNull = ViewExtensionsKt.mapNotNull(data == null ? null : data.getFilters(), new AlbumForSaleMapper(trackMapper));
        // MapsKt.toMap needs the section results to be Pairs; if two sections yield the same key,
        // the later one replaces the earlier.
        return MapsKt.toMap(ViewExtensionsKt.mapNotNull(data != null ? data.getSections() : null, new SectionMapper(trackMapper, mapNotNull)));
    }
}
