/*
 * Maps a crowdfunding album to the pre-ordered album result type, carrying its id, cover data,
 * title and author name; SearchResultsBuilder uses the single stateless INSTANCE for its
 * crowdfunding albums section.
 */
package app.discovery.mapper;

import app.feed3.Image;
import app.model2.CrowdFundingAlbum;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreorderedAlbumItemMapper extends Lambda<SearchResult> implements Function1<CrowdFundingAlbum, SearchResult> {
    public static final PreorderedAlbumItemMapper INSTANCE = new PreorderedAlbumItemMapper();

    public PreorderedAlbumItemMapper() {
        super(1);
    }

    @Override
    public final SearchResult invoke(CrowdFundingAlbum album) {
        Intrinsics.checkNotNullParameter(album, "album");
        int id = album.id;
        Image image = album.cover;
        String str;
        // No cover, or a cover whose data is null, yields an empty string instead of null.
        if (image == null || (str = image.data) == null) {
            str = "";
        }
        return new SearchResult.CfAlbumResult(id, str, album.title, album.author.name);
    }
}
