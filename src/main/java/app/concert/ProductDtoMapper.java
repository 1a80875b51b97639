/*
 * Converts a ConcertListItemResponse from a concert list into a CrowdFundingConcertItem, as a
 * one-argument Kotlin function. Here the item itself is non-null, so each field is unwrapped
 * directly: -1 for ids and concert type, 0.0 for amounts and "" for the title. Cover image,
 * location, event type, order status and artists go through the shared helper mappers. Each ticket
 * goes through a ConcertTicketMapper built with this mapper's ResponseMapper and the item.
 */
package app.concert;

import api.response.TicketsDataResponse;
import app.feed3.CrowdFundingConcertItem;
import app.feed3.EventType;
import app.feed3.Image;
import app.feed3.Location;
import app.feed3.OrderStatus2;
import app.member.MemberMappersKt;
import app.model.ViewExtensionsKt;
import app.styles.AndroidContextUtils;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDtoMapper extends Lambda implements Function1 {
    public final ResponseMapper context;

    @Override
    public Object invoke(Object input) {
        ConcertListItemResponse item = (ConcertListItemResponse) input;
        Intrinsics.checkNotNullParameter(item, "it");
        ResponseMapper context = this.context;
        Objects.requireNonNull(context);
        Integer concertIdObj = item.getConcertId();
        // -1 marks a missing concert id, and the autopost id below uses the same default.
        int concertId = concertIdObj == null ? -1 : concertIdObj.intValue();
        Integer autoPostIdObj = item.getAutopostId();
        int autoPostId = autoPostIdObj == null ? -1 : autoPostIdObj.intValue();
        List mappedTickets = null;
        CoverResponse cover = item.getCover();
        // The image sits one level deeper, inside the cover, so a missing cover reaches toImage as
        // null.
        Image image = MemberMappersKt.toImage(cover == null ? null : cover.getImage());
        String nullableTitle = item.getTitle();
        String title = nullableTitle == null ? "" : nullableTitle;
        Integer cfConcertTypeIdObj = item.getCfConcertTypeId();
        // A missing type id becomes -1 before toEventType, the same default DetailResponseMapper
        // uses.
        EventType eventType = AndroidContextUtils.toEventType(cfConcertTypeIdObj != null ? cfConcertTypeIdObj.intValue() : -1);
        Location location = MemberMappersKt.toLocation(item.getLocation());
        List artists = ViewExtensionsKt.mapNotNull(item.getArtists(), PledgerEntityMapper.INSTANCE);
        Double fundedObj = item.getFunded();
        double funded = fundedObj == null ? 0.0 : fundedObj.doubleValue();
        Double fundingGoalObj = item.getFundingGoal();
        double fundingGoal = fundingGoalObj == null ? 0.0 : fundingGoalObj.doubleValue();
        Double cPointObj = item.getCPoint();
        double fundingCheckPoint = cPointObj != null ? cPointObj.doubleValue() : 0.0;
        OrderStatus2 status = MemberMappersKt.toOrderStatus(item.getCfConcertStateId());
        TicketsDataResponse ticketsData = item.getTicketsData();
        if (ticketsData != null) {
            List ticketList = ticketsData.getTickets();
            if (ticketList != null) {
                // Each ticket mapper gets the whole item, so it can read concert-level data for
                // every ticket.
                mappedTickets = ViewExtensionsKt.mapNotNull(ticketList, new ConcertTicketMapper(context, item));
            }
        }
        // A missing ticketsData or ticket list ends as EmptyList, so tickets is never null.
        List tickets = mappedTickets == null ? EmptyList.INSTANCE : mappedTickets;
        // The eighth argument is always false here. After it come funded, fundingGoal and
        // fundingCheckPoint in that order, then status and tickets.
        return new CrowdFundingConcertItem(concertId, autoPostId, title, image, eventType, location, artists, false, funded, fundingGoal, fundingCheckPoint, status, tickets);
    }

    public ProductDtoMapper(ResponseMapper context) {
        super(1);
        this.context = context;
    }
}
