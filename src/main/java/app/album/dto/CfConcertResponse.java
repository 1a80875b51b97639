/*
 * Holds one concert record with funding figures, dates, location and ticket data as Gson fills it
 * from JSON, with each field bound to its key by @SerializedName. Getters expose most fields.
 * toString, hashCode and equals cover all thirteen in one shared order: id, title, caption, cover,
 * cfConcertTypeId, cfConcertStateId, approxEventDate, exactDate, funded, fundingGoal, cPoint,
 * location, ticketsData. Every field may be null, and the three methods must change together so
 * that equal objects keep equal hashes.
 */
package app.album.dto;

import api.response.LocationResponse;
import api.response.ImageDataResponse;
import api.response.TicketsDataResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CfConcertResponse {
    @com.google.gson.annotations.SerializedName("c_point")
    private Double cPoint;
    @com.google.gson.annotations.SerializedName("caption")
    private String caption;
    @com.google.gson.annotations.SerializedName("cf_concert_state_id")
    private Integer cfConcertStateId;
    /**
     * A numeric type code read from cf_concert_type_id. It is kept raw here, and this class
     * derives no EventType from it.
     */
    @com.google.gson.annotations.SerializedName("cf_concert_type_id")
    private Integer cfConcertTypeId;
    @com.google.gson.annotations.SerializedName("cover")
    private ImageDataResponse cover;
    @com.google.gson.annotations.SerializedName("funding_goal")
    private Double fundingGoal;
    /**
     * approxEventDate and exactDate are kept as raw Integers from approx_event_date and
     * exact_date. No getter reads them and no conversion to a date happens here, yet both take
     * part in toString, hashCode and equals.
     */
    @com.google.gson.annotations.SerializedName("approx_event_date")
    private Integer approxEventDate;
    @com.google.gson.annotations.SerializedName("exact_date")
    private Integer exactDate;
    /**
     * funded, fundingGoal and cPoint are separate nullable Doubles, and each may be absent on its
     * own.
     */
    @com.google.gson.annotations.SerializedName("funded")
    private Double funded;
    /**
     * Like every field here, this stays null when the key is missing or null in the JSON.
     */
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;
    @com.google.gson.annotations.SerializedName("location")
    private LocationResponse location;
    /**
     * Holds the nested ticket payload from tickets_data. Its own equals and hashCode decide how it
     * counts in this class's equality and hash.
     */
    @com.google.gson.annotations.SerializedName("tickets_data")
    private TicketsDataResponse ticketsData;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public final Double getCPoint() {
        return this.cPoint;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Integer getCfConcertStateId() {
        return this.cfConcertStateId;
    }

    public final Integer getCfConcertTypeId() {
        return this.cfConcertTypeId;
    }

    public final ImageDataResponse getCover() {
        return this.cover;
    }

    public final Double getFunded() {
        return this.funded;
    }

    public final Double getFundingGoal() {
        return this.fundingGoal;
    }

    public final Integer getId() {
        return this.id;
    }

    public final LocationResponse getLocation() {
        return this.location;
    }

    public final TicketsDataResponse getTicketsData() {
        return this.ticketsData;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Null fields print as null; location and ticketsData print through their own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CfConcertResponse(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", caption=");
        sb.append((Object) this.caption);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", cfConcertTypeId=");
        sb.append(this.cfConcertTypeId);
        sb.append(", cfConcertStateId=");
        sb.append(this.cfConcertStateId);
        sb.append(", approxEventDate=");
        sb.append(this.approxEventDate);
        sb.append(", exactDate=");
        sb.append(this.exactDate);
        sb.append(", funded=");
        sb.append(this.funded);
        sb.append(", fundingGoal=");
        sb.append(this.fundingGoal);
        sb.append(", cPoint=");
        sb.append(this.cPoint);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", ticketsData=");
        sb.append(this.ticketsData);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Folds the thirteen fields in order as h = h * 31 + fieldHash, counting null as 0, in int
     * arithmetic that wraps. The id is in effect multiplied by 31^12, far beyond the int range, so
     * a nonzero id overflows, though the wrapped result stays the same for the same values. With
     * only ticketsData set the result is ticketsData.hashCode(); with only location set it is
     * location.hashCode() * 31.
     */
    @Override
    public int hashCode() {
        int hashCode;
        Integer num = this.id;
        // i serves as the ticketsData hash and stays 0 when ticketsData is null.
        int i = 0;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i2 = hashCode * 31;
        String str = this.title;
        int hashCode2;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String str2 = this.caption;
        int hashCode3;
        if (str2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str2.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        ImageDataResponse imageDataResponse = this.cover;
        int hashCode4;
        if (imageDataResponse == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = imageDataResponse.hashCode();
        }
        int i5 = (i4 + hashCode4) * 31;
        Integer num2 = this.cfConcertTypeId;
        int hashCode5;
        if (num2 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = num2.hashCode();
        }
        int i6 = (i5 + hashCode5) * 31;
        Integer num3 = this.cfConcertStateId;
        int hashCode6;
        if (num3 == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = num3.hashCode();
        }
        int i7 = (i6 + hashCode6) * 31;
        Integer num4 = this.approxEventDate;
        int hashCode7;
        if (num4 == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = num4.hashCode();
        }
        int i8 = (i7 + hashCode7) * 31;
        Integer num5 = this.exactDate;
        int hashCode8;
        if (num5 == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = num5.hashCode();
        }
        int i9 = (i8 + hashCode8) * 31;
        Double d = this.funded;
        int hashCode9;
        if (d == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = d.hashCode();
        }
        int i10 = (i9 + hashCode9) * 31;
        Double d2 = this.fundingGoal;
        int hashCode10;
        if (d2 == null) {
            hashCode10 = 0;
        } else {
            hashCode10 = d2.hashCode();
        }
        int i11 = (i10 + hashCode10) * 31;
        Double d3 = this.cPoint;
        int hashCode11;
        if (d3 == null) {
            hashCode11 = 0;
        } else {
            hashCode11 = d3.hashCode();
        }
        int i12 = (i11 + hashCode11) * 31;
        LocationResponse locationResponse = this.location;
        int hashCode12;
        if (locationResponse == null) {
            hashCode12 = 0;
        } else {
            hashCode12 = locationResponse.hashCode();
        }
        int i13 = (i12 + hashCode12) * 31;
        TicketsDataResponse ticketsDataResponse = this.ticketsData;
        if (ticketsDataResponse != null) {
            i = ticketsDataResponse.hashCode();
        }
        return i13 + i;
    }

    /**
     * Compares field by field, null-safely, via Intrinsics.areEqual and returns false at the first
     * mismatch, so two concerts equal in everything but exactDate are unequal. instanceof also
     * rejects null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CfConcertResponse)) {
            return false;
        }
        CfConcertResponse cfConcertResponse = (CfConcertResponse) obj;
        if (!Intrinsics.areEqual(this.id, cfConcertResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, cfConcertResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, cfConcertResponse.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, cfConcertResponse.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cfConcertTypeId, cfConcertResponse.cfConcertTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cfConcertStateId, cfConcertResponse.cfConcertStateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approxEventDate, cfConcertResponse.approxEventDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exactDate, cfConcertResponse.exactDate)) {
            return false;
        }
        // funded, fundingGoal and cPoint compare with Double.equals: two NaN values match, while
        // 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.funded, cfConcertResponse.funded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fundingGoal, cfConcertResponse.fundingGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cPoint, cfConcertResponse.cPoint)) {
            return false;
        }
        // location and ticketsData compare through their own equals methods.
        if (!Intrinsics.areEqual(this.location, cfConcertResponse.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketsData, cfConcertResponse.ticketsData)) {
            return false;
        }
        return true;
    }
}
