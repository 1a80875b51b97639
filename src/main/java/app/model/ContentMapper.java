package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the ImageMapper passed at construction. The final field never changes.
 */
public final class ContentMapper {
    public final ImageMapper imageMapper;

    public ContentMapper(final ImageMapper imageMapper) {
        Intrinsics.checkNotNullParameter(imageMapper, "imageMapper");
        this.imageMapper = imageMapper;
    }

    /**
     * Pledged crowdfunding albums as content cards: the album's auto post id (as in the feed's cards,
     * what the album cell loads the album by) and its cover.
     */
    public final java.util.List<ContentModel.CrowdFundingAlbumModel> mapAlbums(java.util.List<app.feed3.CrowdFundingAlbumItem> albums) {
        java.util.List<ContentModel.CrowdFundingAlbumModel> result = new java.util.ArrayList<>(albums.size());
        for (app.feed3.CrowdFundingAlbumItem album : albums) {
            result.add(new ContentModel.CrowdFundingAlbumModel(album.autoPostId, this.imageMapper.map(album.cover)));
        }
        return result;
    }
}
