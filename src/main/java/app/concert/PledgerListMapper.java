/*
 * Maps one TicketItemResponse through ResponseMapper.mapDetail, also passing whether the stored
 * campaign's concert type counts as price-increased. DetailResponseMapper creates one of these per
 * campaign and applies it to each ticket, so settings must be non-null whenever invoke runs.
 */
package app.concert;

import api.response.TicketItemResponse;
import app.styles.AndroidContextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PledgerListMapper extends Lambda implements Function1 {
    public final ResponseMapper context;
    public final PledgedConcertItemResponse settings;

    @Override
    public Object invoke(Object input) {
        TicketItemResponse ticket = (TicketItemResponse) input;
        Intrinsics.checkNotNullParameter(ticket, "it");
        return ResponseMapper.mapDetail(context, ticket, AndroidContextUtils.isPriceIncreasedType(settings.getCfConcertTypeId()));
    }

    public PledgerListMapper(ResponseMapper context, PledgedConcertItemResponse settings) {
        super(1);
        this.context = context;
        this.settings = settings;
    }
}
