/*
 * Gson model for one JSON object whose keys amount, created_at, currency, id, ticket_id,
 * ticket_type_title and ticket_uuid fill the fields named in the SerializedName annotations. Every
 * field is a nullable boxed or reference type with no setter, so the class itself never assigns
 * them and callers read them back through the getters. equals, hashCode and toString all walk the
 * fields in one order, id first and ticketTypeTitle last, which differs from declaration order.
 */
package app.concert;

import api.response.CurrencyResponse;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BririRexResponse {
    @SerializedName("amount")
    private Double amount;
    @SerializedName("created_at")
    private Integer createdAt;
    @SerializedName("currency")
    private CurrencyResponse currency;
    @SerializedName("id")
    private Integer id;
    @SerializedName("ticket_id")
    private Long ticketId;
    @SerializedName("ticket_type_title")
    private String ticketTypeTitle;
    @SerializedName("ticket_uuid")
    private String ticketUuid;

    /**
     * Field-by-field value equality. Intrinsics.areEqual treats two nulls as equal and otherwise
     * calls equals, so a null field matches only a null field; the first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BririRexResponse)) {
            return false;
        }
        BririRexResponse bririRexResponse = (BririRexResponse) obj;
        if (!Intrinsics.areEqual(this.id, bririRexResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, bririRexResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, bririRexResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, bririRexResponse.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketId, bririRexResponse.ticketId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketUuid, bririRexResponse.ticketUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketTypeTitle, bririRexResponse.ticketTypeTitle)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier fold over the same fields as equals, in the same order, counting null
     * as 0; int arithmetic wraps on overflow. With only id = 1 set and everything else null, the
     * result is 1 * 31^6 = 887503681.
     */
    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.createdAt;
        int hashCode2 = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        Double d = this.amount;
        int hashCode3 = (hashCode2 + (d != null ? d.hashCode() : 0)) * 31;
        CurrencyResponse currencyResponse = this.currency;
        int hashCode4 = (hashCode3 + (currencyResponse != null ? currencyResponse.hashCode() : 0)) * 31;
        Long l = this.ticketId;
        int hashCode5 = (hashCode4 + (l != null ? l.hashCode() : 0)) * 31;
        String str = this.ticketUuid;
        int hashCode6 = (hashCode5 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.ticketTypeTitle;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode6 + i;
    }

    /**
     * Lists fields in equals order, e.g. BririRexResponse(id=1, createdAt=null, ...), printing
     * nulls as null and currency through its own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BririRexResponse(id=");
        sb.append(this.id);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", ticketId=");
        sb.append(this.ticketId);
        sb.append(", ticketUuid=");
        sb.append(this.ticketUuid);
        sb.append(", ticketTypeTitle=");
        sb.append(this.ticketTypeTitle);
        sb.append(')');
        return sb.toString();
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final Integer getCreatedAt() {
        return this.createdAt;
    }

    public final CurrencyResponse getCurrency() {
        return this.currency;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Long getTicketId() {
        return this.ticketId;
    }

    public final String getTicketTypeTitle() {
        return this.ticketTypeTitle;
    }

    public final String getTicketUuid() {
        return this.ticketUuid;
    }
}
