/*
 * Turns an AlraLioResponse into an AlraLio in one invoke call. A null id becomes 0, and null title
 * and caption become "". The org type id is resolved through ArtistType.Companion.fromType, the
 * KYC status id goes through MemberMappersKt.isTypeThree, and the avatar goes through toLevelInfo.
 */
package app.album.dto;

import app.model.ArtistType;
import app.member.MemberMappersKt;
import app.model2.AlraLio;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps AlraLioResponse to AlraLio. The converter is only null-checked here, yet a null one
 * still throws.
 */
public final class AlraLioMapper extends Lambda<AlraLio> implements Function1<AlraLioResponse, AlraLio> {
    public final TrackMapper converter;

    @Override
    public final AlraLio invoke(AlraLioResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TrackMapper trackMapper = this.converter;
        Objects.requireNonNull(trackMapper);
        Integer orgTypeId = it.getOrgTypeId();
        // fromType is called only with a real number; a null id skips it and goes straight to the
        // fallback.
        ArtistType artistType = orgTypeId == null ? null : ArtistType.Companion.fromType(orgTypeId.intValue());
        // Missing or unknown organisation types fall back to MUSICIAN.
        if (artistType == null) {
            artistType = ArtistType.MUSICIAN;
        }
        // title here comes from the JSON key artist in AlraLioResponse, not from a key named
        // title.
        return new AlraLio(it.getId() == null ? 0 : it.getId().intValue(), it.getTitle() == null ? "" : it.getTitle(), it.getCaption() == null ? "" : it.getCaption(), artistType, MemberMappersKt.isTypeThree(it.getKycStatusId()), MemberMappersKt.toLevelInfo(it.getAvatar()));
    }

    public AlraLioMapper(TrackMapper trackMapper) {
        super(1);
        this.converter = trackMapper;
    }
}
