/*
 * Gson-mapped description of one ticket type: a maximum count, a rise price, a title, a price, a
 * sold count, a uuid and a description. All seven fields are boxed or reference types and may be
 * null. equals, hashCode and toString all walk them in declaration order. Instances are read-only
 * through their getters, since there are no setters.
 */
package api.response;

import app.lifecycle.TextAppender;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TicketItemResponse {

    @SerializedName("tickets_max_count")
    private Integer ticketsMaxCount;

    @SerializedName("ticket_rise_price")
    private Double ticketRisePrice;

    @SerializedName("ticket_type_title")
    private String ticketTypeTitle;

    @SerializedName("ticket_price")
    private Double ticketPrice;

    @SerializedName("sold_tickets_count")
    private Integer soldTicketsCount;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("ticket_type_description")
    private String ticketTypeDescription;

    public final Integer getSoldTicketsCount() {
        return this.soldTicketsCount;
    }

    public final Double getTicketPrice() {
        return this.ticketPrice;
    }

    public final Double getTicketRisePrice() {
        return this.ticketRisePrice;
    }

    public final String getTicketTypeDescription() {
        return this.ticketTypeDescription;
    }

    public final String getTicketTypeTitle() {
        return this.ticketTypeTitle;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketItemResponse)) {
            return false;
        }
        TicketItemResponse ticketItemResponse = (TicketItemResponse) other;
        // Each of the seven fields is compared with null tolerance, and two items are equal only
        // when all seven match.
        if (!Intrinsics.areEqual(this.ticketsMaxCount, ticketItemResponse.ticketsMaxCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketRisePrice, ticketItemResponse.ticketRisePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketTypeTitle, ticketItemResponse.ticketTypeTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketPrice, ticketItemResponse.ticketPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soldTicketsCount, ticketItemResponse.soldTicketsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, ticketItemResponse.uuid)) {
            return false;
        }
        return Intrinsics.areEqual(this.ticketTypeDescription, ticketItemResponse.ticketTypeDescription);
    }

    public final Integer getTicketsMaxCount() {
        return this.ticketsMaxCount;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public int hashCode() {
        // The first six fields go through nested 31 multipliers before the description is added.
        // For example, ticketsMaxCount 1 with every other field null gives 31^6 = 887503681.
        // Larger inputs wrap around, as int arithmetic does.
        int hashCode = (((((
                (this.ticketsMaxCount == null ? 0 : this.ticketsMaxCount.hashCode()) * 31
                + (this.ticketRisePrice == null ? 0 : this.ticketRisePrice.hashCode())) * 31
                + (this.ticketTypeTitle == null ? 0 : this.ticketTypeTitle.hashCode())) * 31
                + (this.ticketPrice == null ? 0 : this.ticketPrice.hashCode())) * 31
                + (this.soldTicketsCount == null ? 0 : this.soldTicketsCount.hashCode())) * 31
                + (this.uuid == null ? 0 : this.uuid.hashCode())) * 31;
        String ticketTypeDescription = this.ticketTypeDescription;
        return hashCode + (ticketTypeDescription != null ? ticketTypeDescription.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Fields are listed in declaration order. TextAppender adds the description and ')' at the
        // end.
        stringBuilder.append("TicketItemResponse(ticketsMaxCount=");
        stringBuilder.append(this.ticketsMaxCount);
        stringBuilder.append(", ticketRisePrice=");
        stringBuilder.append(this.ticketRisePrice);
        stringBuilder.append(", ticketTypeTitle=");
        stringBuilder.append(this.ticketTypeTitle);
        stringBuilder.append(", ticketPrice=");
        stringBuilder.append(this.ticketPrice);
        stringBuilder.append(", soldTicketsCount=");
        stringBuilder.append(this.soldTicketsCount);
        stringBuilder.append(", uuid=");
        stringBuilder.append(this.uuid);
        stringBuilder.append(", ticketTypeDescription=");
        return TextAppender.appendToString(stringBuilder, this.ticketTypeDescription, ')');
    }
}
