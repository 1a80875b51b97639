/*
 * One-argument Kotlin Lambda that turns each TicketItemResponse into the result of
 * ResponseMapper.mapDetail, passing a flag from AndroidContextUtils.isTypeThree applied to the
 * captured campaign's cfConcertTypeId.
 */
package app.concert;

import api.response.TicketItemResponse;
import app.styles.AndroidContextUtils;
import kotlin.jvm.internal.Lambda;

public final class PledgedConcertMapper extends Lambda implements ep.l_2 {
    public final ConcertListItemResponse campaign;
    public final ResponseMapper mapper;

    public PledgedConcertMapper(ResponseMapper responseMapper, ConcertListItemResponse concertListItemResponse) {
        super(1);
        this.mapper = responseMapper;
        this.campaign = concertListItemResponse;
    }

    @Override
    public Object d(Object it) {
        TicketItemResponse ticket = (TicketItemResponse) it;
        // campaign must be non-null or this line throws NullPointerException; the flag is
        // recomputed on every call from the same campaign.
        return ResponseMapper.mapDetail(this.mapper, ticket, AndroidContextUtils.isTypeThree(this.campaign.getCfConcertTypeId()));
    }
}
