/*
 * Turns a PledgedConcertResponse into a CfBririRexInfo, as a one-argument Kotlin function. invoke
 * reads the campaign once and unwraps each nullable field with its own default: -1 for the id and
 * concert type, 0 or 0.0 for numbers, false for flags and "" for text. Cover, location, status,
 * event type and artists are delegated to the helpers in MemberMappersKt, AndroidContextUtils and
 * PledgerEntityMapper. Each ticket goes through a PledgerListMapper that shares this mapper's
 * ResponseMapper and the campaign. The collected values are then passed to the CfBririRexInfo
 * constructor in a fixed order.
 */
package app.concert;

import api.response.TicketsDataResponse;
import app.crowdfunding.CfBririRexInfo;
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

/**
 * Maps a PledgedConcertResponse to CfBririRexInfo. The campaign itself may be null; every field
 * then takes its default and tickets is empty.
 */
public final class DetailResponseMapper extends Lambda implements Function1 {
    /**
     * Passed to every PledgerListMapper this mapper creates, which hands it to
     * ResponseMapper.mapDetail for each ticket.
     */
    public final ResponseMapper context;

    @Override
    public Object invoke(Object input) {
        PledgedConcertResponse response = (PledgedConcertResponse) input;
        Intrinsics.checkNotNullParameter(response, "it");
        ResponseMapper context = this.context;
        PledgedConcertItemResponse campaign = response.getCampaign();
        Objects.requireNonNull(context);
        // Starts at -1, so a missing campaign or type id reaches toEventType as -1, the same
        // default ProductDtoMapper uses.
        int cfConcertTypeId = -1;
        Integer idObj;
        int id;
        if (campaign != null && (idObj = campaign.getId()) != null) {
            id = idObj;
        } else {
            // A missing campaign id is marked with -1 here, not the 0 that DetailMapper uses for
            // pledge ids.
            id = -1;
        }
        List mappedTickets = null;
        Image cover = MemberMappersKt.toImage(campaign == null ? null : campaign.getCover());
        String title;
        if (campaign == null || (title = campaign.getTitle()) == null) {
            title = "";
        }
        if (campaign != null) {
            Integer cfConcertTypeIdObj = campaign.getCfConcertTypeId();
            if (cfConcertTypeIdObj != null) {
                cfConcertTypeId = cfConcertTypeIdObj;
            }
        }
        EventType eventType = AndroidContextUtils.toEventType(cfConcertTypeId);
        Location location = MemberMappersKt.toLocation(campaign == null ? null : campaign.getLocation());
        List artists = ViewExtensionsKt.mapNotNull(campaign == null ? null : campaign.getArtists(), PledgerEntityMapper.INSTANCE);
        double cPoint = 0.0;
        Double fundedObj;
        double funded;
        if (campaign != null && (fundedObj = campaign.getFunded()) != null) {
            funded = fundedObj;
        } else {
            funded = 0.0;
        }
        Double fundingGoalObj;
        double fundingGoal;
        if (campaign != null && (fundingGoalObj = campaign.getFundingGoal()) != null) {
            fundingGoal = fundingGoalObj;
        } else {
            fundingGoal = 0.0;
        }
        if (campaign != null) {
            Double cPointObj = campaign.getCPoint();
            if (cPointObj != null) {
                cPoint = cPointObj;
            }
        }
        Boolean isExactDateObj;
        boolean isExactDate;
        if (campaign != null && (isExactDateObj = campaign.getIsExactDate()) != null) {
            isExactDate = isExactDateObj;
        } else {
            isExactDate = false;
        }
        Integer approxEventDateObj;
        int approxEventDate;
        if (campaign != null && (approxEventDateObj = campaign.getApproxEventDate()) != null) {
            approxEventDate = approxEventDateObj;
        } else {
            approxEventDate = 0;
        }
        Integer exactDateObj;
        int exactDate;
        if (campaign != null && (exactDateObj = campaign.getExactDate()) != null) {
            exactDate = exactDateObj;
        } else {
            exactDate = 0;
        }
        String venueName;
        if (campaign == null || (venueName = campaign.getVenueName()) == null) {
            venueName = "";
        }
        String venueAddress;
        if (campaign == null || (venueAddress = campaign.getVenueAddress()) == null) {
            venueAddress = "";
        }
        Integer ageRestrictionsObj;
        int ageRestrictions;
        if (campaign != null && (ageRestrictionsObj = campaign.getAgeRestrictions()) != null) {
            ageRestrictions = ageRestrictionsObj;
        } else {
            ageRestrictions = 0;
        }
        // Some concert types always count as price-increased; otherwise the response flag decides.
        boolean priceIncreased;
        // isPriceIncreasedType is called even when there is no campaign, and it then receives
        // null. Only when it returns false does the response flag count, and a missing flag or
        // campaign gives false.
        if (AndroidContextUtils.isPriceIncreasedType(campaign == null ? null : campaign.getCfConcertTypeId())) {
            priceIncreased = true;
        } else if (campaign != null) {
            Boolean priceIncreasedObj = campaign.getPriceIncreased();
            if (priceIncreasedObj != null) {
                priceIncreased = priceIncreasedObj;
            } else {
                priceIncreased = false;
            }
        } else {
            priceIncreased = false;
        }
        // The raw state id is passed to toOrderStatus, or null when there is no campaign.
        OrderStatus2 status = MemberMappersKt.toOrderStatus(campaign == null ? null : campaign.getCfConcertStateId());
        TicketsDataResponse ticketsData;
        if (campaign == null) {
            ticketsData = null;
        } else {
            ticketsData = campaign.getTicketsData();
        }
        if (ticketsData != null) {
            List ticketItems = ticketsData.getTickets();
            if (ticketItems != null) {
                // A PledgerListMapper is built only here. At this point campaign is known to be
                // non-null, because ticketsData came from it, so the mapper's
                // settings.getCfConcertTypeId() call never runs on a null campaign.
                mappedTickets = ViewExtensionsKt.mapNotNull(ticketItems, new PledgerListMapper(context, campaign));
            }
        }
        // A missing campaign, ticketsData or ticket list all end as Kotlin's shared EmptyList, so
        // tickets is never null.
        List tickets = mappedTickets == null ? EmptyList.INSTANCE : mappedTickets;
        // The arguments follow the CfBririRexInfo constructor, not the order the fields were read
        // in. For example, cPoint comes after fundingGoal, and isExactDate sits between
        // approxEventDate and exactDate.
        return new CfBririRexInfo(id, eventType, status, priceIncreased, cover, title, artists, ageRestrictions, location, funded, fundingGoal, cPoint, approxEventDate, isExactDate, exactDate, venueName, venueAddress, tickets);
    }

    public DetailResponseMapper(ResponseMapper context) {
        super(1);
        this.context = context;
    }
}
