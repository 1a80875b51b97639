/*
 * Turns a CrowdFundingConcertResponse into a CrowdFundingConcert in one invoke call. A null id
 * becomes -1, the concert type id picks an EventType, and null title and caption become "". The
 * cover goes through MemberMappersKt.toLevelInfo, the author through the held TrackMapper's
 * toTrack, and the location through toSummaryTriple.
 */
package app.album.dto;

import app.feed3.EventType;
import app.member.MemberMappersKt;
import app.model2.CrowdFundingConcert;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CfConcertMapper extends Lambda<CrowdFundingConcert> implements Function1<CrowdFundingConcertResponse, CrowdFundingConcert> {
    public final TrackMapper converter;

    @Override
    public final CrowdFundingConcert invoke(CrowdFundingConcertResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TrackMapper trackMapper = this.converter;
        // A null converter throws here, before any mapping starts.
        Objects.requireNonNull(trackMapper);
        EventType eventType;
        Integer num = it.getId();
        // i starts at -1, so a null concert type id falls to the last branch. For example, null
        // gives PRIVATE_EVENT, and so do 0 and 3.
        int i = -1;
        int intValue = num == null ? -1 : num.intValue();
        Integer concertTypeId = it.getConcertTypeId();
        if (concertTypeId != null) {
            i = concertTypeId.intValue();
        }
        // Type 1 is a show, 2 an online concert; anything else is a private event.
        if (i != 1) {
            eventType = i != 2 ? EventType.PRIVATE_EVENT : EventType.ONLINE_CONCERT;
        } else {
            eventType = EventType.SHOW;
        }
        return new CrowdFundingConcert(intValue, eventType, it.getTitle() == null ? "" : it.getTitle(), it.getCaption() == null ? "" : it.getCaption(), MemberMappersKt.toLevelInfo(it.getCover()), trackMapper.toTrack(it.getAuthor()), MemberMappersKt.toSummaryTriple(it.getLocation()));
    }

    public CfConcertMapper(TrackMapper trackMapper) {
        super(1);
        this.converter = trackMapper;
    }
}
