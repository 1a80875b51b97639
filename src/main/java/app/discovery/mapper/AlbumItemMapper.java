/*
 * Maps an album-for-sale search item to an album search result with its id, cover data, title and
 * author name; the single stateless INSTANCE serves every album row.
 */
package app.discovery.mapper;

import app.feed3.Image;
import app.model2.AlbumForSaleSearchItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumItemMapper extends Lambda<SearchResult> implements Function1<AlbumForSaleSearchItem, SearchResult> {
    public static final AlbumItemMapper INSTANCE = new AlbumItemMapper();

    @Override
    public final SearchResult invoke(AlbumForSaleSearchItem album) {
        Intrinsics.checkNotNullParameter(album, "album");
        int id = album.id;
        Image image = album.cover;
        String str;
        // A missing cover, or a cover whose data is null, becomes an empty string rather than
        // null.
        if (image == null || (str = image.data) == null) {
            str = "";
        }
        return new SearchResult.AlbumResult(id, str, album.title, album.author.name);
    }

    public AlbumItemMapper() {
        super(1);
    }
}
