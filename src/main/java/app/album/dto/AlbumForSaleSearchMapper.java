/*
 * Turns an AlbumForSaleSearchResponse into an AlbumForSaleSearchItem in one invoke call. A null id
 * becomes -1, and null title and caption become "". The cover goes through
 * MemberMappersKt.toLevelInfo and the author through the held TrackMapper's toTrack.
 */
package app.album.dto;

import app.member.MemberMappersKt;
import app.model2.AlbumForSaleSearchItem;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumForSaleSearchMapper extends Lambda<AlbumForSaleSearchItem> implements Function1<AlbumForSaleSearchResponse, AlbumForSaleSearchItem> {
    public final TrackMapper converter;

    @Override
    public final AlbumForSaleSearchItem invoke(AlbumForSaleSearchResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TrackMapper trackMapper = this.converter;
        // A null converter throws here, before any field is mapped.
        Objects.requireNonNull(trackMapper);
        return new AlbumForSaleSearchItem(it.getId() == null ? -1 : it.getId().intValue(), it.getTitle() == null ? "" : it.getTitle(), it.getCaption() == null ? "" : it.getCaption(), MemberMappersKt.toLevelInfo(it.getCover()), trackMapper.toTrack(it.getAuthor()));
    }

    public AlbumForSaleSearchMapper(TrackMapper trackMapper) {
        super(1);
        this.converter = trackMapper;
    }
}
