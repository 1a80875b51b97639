/*
 * Turns a CrowdFundingAlbumResponse into a CrowdFundingAlbum in one invoke call. A null id becomes
 * -1, and null title and caption become "". The cover goes through MemberMappersKt.toLevelInfo and
 * the author through the held TrackMapper's toTrack.
 */
package app.album.dto;

import app.member.MemberMappersKt;
import app.model2.CrowdFundingAlbum;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CrowdFundingAlbumMapper extends Lambda<CrowdFundingAlbum> implements Function1<CrowdFundingAlbumResponse, CrowdFundingAlbum> {
    public final TrackMapper converter;

    @Override
    public final CrowdFundingAlbum invoke(CrowdFundingAlbumResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TrackMapper trackMapper = this.converter;
        Objects.requireNonNull(trackMapper);
        // For example, a response with id null, title "A" and no caption maps to id -1, title "A"
        // and caption "".
        return new CrowdFundingAlbum(it.getId() == null ? -1 : it.getId().intValue(), it.getTitle() == null ? "" : it.getTitle(), it.getCaption() == null ? "" : it.getCaption(), MemberMappersKt.toLevelInfo(it.getCover()), trackMapper.toTrack(it.getAuthor()));
    }

    public CrowdFundingAlbumMapper(TrackMapper trackMapper) {
        super(1);
        this.converter = trackMapper;
    }
}
