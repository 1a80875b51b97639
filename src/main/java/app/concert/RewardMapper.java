/*
 * Turns one news-feed concert response into a CfConcertNewsFeedItem. Each value is read with a
 * default for a missing one, and numeric codes are mapped to EventType, OrderStatus2 and
 * EventDateType. It is a one-argument Kotlin Lambda whose d method does all the work; the
 * constructor stores the given AlbumMapper in a public field.
 */
package app.concert;

import api.response.ImageDataResponse;
import app.crowdfunding.CfConcertNewsFeedItem;
import app.crowdfunding.EventDateType;
import app.feed3.EventType;
import app.feed3.Image;
import app.feed3.OrderStatus2;
import app.member.MemberMappersKt;
import app.styles.AndroidContextUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RewardMapper extends Lambda implements ep.l_2 {

    public final AlbumMapper albumMapper;

    @Override
    public Object d(Object obj) {
        CfConcertNewsFeedItemResponse bar;
        int concertTypeId;
        int stateId;
        String eventName;
        Image image;
        int eventDateEstimated;
        boolean eventDateExact;
        int eventDate;
        EventDateType eventEnum;

        // The element has to be a non-null CfConcertNewsFeedItemResponse. A wrong type throws
        // ClassCastException, and null fails checkNotNullParameter.
        bar = (CfConcertNewsFeedItemResponse) obj;
        Intrinsics.checkNotNullParameter(bar, "it");

        // The item's first field is taken from getId.
        Integer concertTypeIdValue = bar.getId();
        concertTypeId = concertTypeIdValue == null ? 0 : concertTypeIdValue;
        Integer eventTypeId = bar.getCfConcertTypeId();
        EventType eventType = AndroidContextUtils.toEventType(eventTypeId == null ? 0 : eventTypeId);

        Integer stateIdValue = bar.getCfConcertStateId();
        stateId = stateIdValue == null ? 0 : stateIdValue;
        // toOrderStatus gets the defaulted stateId, so a missing state maps the same way as state
        // 0.
        OrderStatus2 orderStatus = MemberMappersKt.toOrderStatus(stateId);

        eventName = bar.getTitle();
        eventName = eventName == null ? "" : eventName;

        CoverResponse cover = bar.getCover();
        ImageDataResponse data = cover == null ? null : cover.getImage();
        // The image data may be null here; toLevelInfo receives it without any default.
        image = MemberMappersKt.toLevelInfo(data);

        Integer eventDateEstimatedValue = bar.getApproxEventDate();
        eventDateEstimated = eventDateEstimatedValue == null ? 0 : eventDateEstimatedValue;

        Boolean eventDateExactValue = bar.isExactDate();
        eventDateExact = eventDateExactValue == null ? false : eventDateExactValue;

        Integer eventDateValue = bar.getExactDate();
        eventDate = eventDateValue == null ? 0 : eventDateValue;

        Integer enumType = bar.getEnumType();
        // Codes 1 to 5 give LIVE, EXACT_DATE, ESTIMATED_EXACT_DATE, ESTIMATED_DATE and HELD; null
        // or any other code, such as 0 or 6, gives UNDEFINED. Example: 4 passes the first three
        // checks, fails the fourth and yields ESTIMATED_DATE.
        if(enumType == null || enumType != 1) {
            if(enumType == null || enumType != 2) {
                if(enumType == null || enumType != 3) {
                    if(enumType == null || enumType != 4) {
                        eventEnum = enumType == null || enumType != 5? EventDateType.UNDEFINED: EventDateType.HELD;
                    }
                    else {
                        eventEnum = EventDateType.ESTIMATED_DATE;
                    }
                }
                else {
                    eventEnum = EventDateType.ESTIMATED_EXACT_DATE;
                }
            }
            else {
                eventEnum = EventDateType.EXACT_DATE;
            }
        }
        else {
            eventEnum = EventDateType.LIVE;
        }
        return new CfConcertNewsFeedItem(
                concertTypeId,
                eventType,
                orderStatus,
                image,
                eventName,
                eventDateEstimated,
                eventDateExact,
                eventDate,
                eventEnum);

    }

    public RewardMapper(AlbumMapper albumMapper) {
        // Arity 1 matches the single argument d takes.
        super(1);
        this.albumMapper = albumMapper;

    }
}
