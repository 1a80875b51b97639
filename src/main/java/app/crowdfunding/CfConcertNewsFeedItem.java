/*
 * Holds an event entry: id, event type, status, an optional cover, title, an approximate date, an
 * exact-date flag and value, and an EventDateType classification. The constructor requires type,
 * status and the classification to be non-null, and hashCode calls hashCode on those three
 * directly, while cover adds 0 when null. equals and hashCode cover all nine fields in the same
 * order.
 */
package app.crowdfunding;

import app.feed3.EventType;
import app.feed3.Image;
import app.feed3.OrderStatus2;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

import format3.HashHelper;

public final class CfConcertNewsFeedItem {
    public final int id;
    public final EventType type;
    public final OrderStatus2 status;
    public final Image cover;
    public final String title;
    public final int approxEventDate;
    public final boolean isExactDate;
    public final int exactDate;
    public final EventDateType eventType;

    /**
     * The eventDateType argument is checked under the name eventType, the field it is stored in,
     * so the exception message names the field rather than the parameter. title is not checked and
     * may be null.
     */
    public CfConcertNewsFeedItem(int id, EventType type, OrderStatus2 status, Image image, String title, int approxEventDate, boolean isExactDate, int exactDate, EventDateType eventDateType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(eventDateType, "eventType");
        this.id = id;
        this.type = type;
        this.status = status;
        this.cover = image;
        this.title = title;
        this.approxEventDate = approxEventDate;
        this.isExactDate = isExactDate;
        this.exactDate = exactDate;
        this.eventType = eventDateType;
    }

    /**
     * type, status and eventType are compared by identity. cover and title go through
     * Intrinsics.areEqual, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CfConcertNewsFeedItem)) {
            return false;
        }
        CfConcertNewsFeedItem other = (CfConcertNewsFeedItem) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.approxEventDate != other.approxEventDate) {
            return false;
        }
        if (this.isExactDate != other.isExactDate) {
            return false;
        }
        if (this.exactDate != other.exactDate) {
            return false;
        }
        return this.eventType == other.eventType;
    }

    @Override
    public int hashCode() {
        // Example: id 2 gives 62, and a type hash of 5 then gives (5 + 62) * 31 = 2077. The same
        // pattern continues down the fields, with eventType's hash added last and no final
        // multiply.
        int result = this.id * 31;
        result = (this.type.hashCode() + result) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = ((this.cover == null ? 0 : this.cover.hashCode()) + result) * 31;
        result = (HashHelper.combine(this.title, result, 31) + this.approxEventDate) * 31;
        result = ((result + (this.isExactDate ? 1 : 0)) * 31 + this.exactDate) * 31;
        return this.eventType.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringBuilders.of("CfConcertNewsFeedItem(id=").append(this.id).append(", type=").append(this.type)
                .append(", status=").append(this.status).append(", cover=").append(this.cover).append(", title=")
                .append(this.title).append(", approxEventDate=").append(this.approxEventDate).append(", isExactDate=")
                .append(this.isExactDate).append(", exactDate=").append(this.exactDate).append(", eventType=")
                .append(this.eventType).append(')').toString();
    }
}
