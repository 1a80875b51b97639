/*
 * Maps a list of AutoPostAlbumResponse to CrowdFundingAlbumItem values by passing it to
 * ViewExtensionsKt.mapNotNull with a DetailResponseMapper built around the held ResponseMapper.
 */
package app.concert;

import app.feed3.CrowdFundingAlbumItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.ViewExtensionsKt;

import java.util.List;

public final class ProfileListMapper extends Lambda<List<? extends CrowdFundingAlbumItem>> implements Function1<List<? extends AutoPostAlbumResponse>, List<? extends CrowdFundingAlbumItem>> {
    public final ResponseMapper mapper;

    public ProfileListMapper(ResponseMapper mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public List<CrowdFundingAlbumItem> invoke(List<? extends AutoPostAlbumResponse> list) {
        // A fresh DetailResponseMapper is created on each call, while the same ResponseMapper is
        // shared by all of them.
        return ViewExtensionsKt.mapNotNull(list, new DetailResponseMapper(mapper));
    }
}
