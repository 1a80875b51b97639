package app.concert;

import api.response.TicketItemResponse;
import app.styles.AndroidContextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps one ticket of a concert list item. The price-increased flag passed to mapDetail comes from
 * the item's type id.
 */
public final class ConcertTicketMapper extends Lambda implements Function1 {
    public final ResponseMapper context;
    public final ConcertListItemResponse item;

    @Override
    public Object invoke(Object input) {
        TicketItemResponse ticket = (TicketItemResponse) input;
        Intrinsics.checkNotNullParameter(ticket, "it");
        return ResponseMapper.mapDetail(context, ticket, AndroidContextUtils.isPriceIncreasedType(item.getCfConcertTypeId()));
    }

    public ConcertTicketMapper(ResponseMapper context, ConcertListItemResponse item) {
        super(1);
        this.context = context;
        this.item = item;
    }
}
