/*
 * Gson model for one concert campaign, with twenty nullable fields, each filled from the JSON key
 * in its SerializedName annotation. It carries funding figures, state and type ids, dates, venue
 * text, an age limit, a price flag, ticket data, a location, a cover, an author and the artist
 * list, all as boxed or reference types so an absent key stays null. equals, hashCode and toString
 * cover all twenty fields in one fixed order that starts with id, title, caption and ends with
 * ticketsData, location, unlike the declaration order, which is alphabetical by JSON key. Every
 * field except caption and author has a getter.
 */
package app.concert;

import api.response.AuthorResponse;
import api.response.ImageDataResponse;
import api.response.LocationResponse;
import api.response.TicketsDataResponse;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PledgedConcertItemResponse {
    /**
     * Nullable Integer, so a missing age_restrictions (null) and an explicit 0 stay distinct.
     */
    @SerializedName("age_restrictions")
    private Integer ageRestrictions;
    /**
     * approx_event_date and exact_date are both nullable Integers kept as given; nothing in this
     * class checks that they agree with isExactDate.
     */
    @SerializedName("approx_event_date")
    private Integer approxEventDate;
    /**
     * List of ArtistsItemResponse, the type ArtistMapper2 converts with
     * AndroidContextUtils.toArtist; it may be null and compares by List.equals, so order matters.
     */
    @SerializedName("artists")
    private List<ArtistsItemResponse> artists;
    @SerializedName("author")
    private AuthorResponse author;
    @SerializedName("c_point")
    private Double cPoint;
    @SerializedName("caption")
    private String caption;
    /**
     * cf_concert_state_id is kept as the raw nullable Integer; no mapping to a state type happens
     * inside this class.
     */
    @SerializedName("cf_concert_state_id")
    private Integer cfConcertStateId;
    @SerializedName("cf_concert_type_id")
    private Integer cfConcertTypeId;
    /**
     * Null when the cover key is missing or null.
     */
    @SerializedName("cover")
    private ImageDataResponse cover;
    @SerializedName("exact_date")
    private Integer exactDate;
    /**
     * funded and funding_goal arrive as nullable Doubles; any caller that unboxes them must check
     * for null first.
     */
    @SerializedName("funded")
    private Double funded;
    @SerializedName("funding_goal")
    private Double fundingGoal;
    @SerializedName("id")
    private Integer id;
    /**
     * Because the field is named isExactDate, two getters expose it, getIsExactDate and
     * isExactDate, and both return this same Boolean.
     */
    @SerializedName("is_exact_date")
    private Boolean isExactDate;
    @SerializedName("location")
    private LocationResponse location;
    /**
     * Nullable Boolean, so there are three states: true, false and absent; unboxing a null throws
     * NullPointerException.
     */
    @SerializedName("price_increased")
    private Boolean priceIncreased;
    /**
     * Kept whole; equality and hashing descend into it through its own equals and hashCode.
     */
    @SerializedName("tickets_data")
    private TicketsDataResponse ticketsData;
    @SerializedName("title")
    private String title;
    /**
     * venue_address and venue_name are free text stored as received, and either may be null.
     */
    @SerializedName("venue_address")
    private String venueAddress;
    @SerializedName("venue_name")
    private String venueName;

    /**
     * Compares all twenty fields with the null-safe Intrinsics.areEqual, in the same order as
     * hashCode, returning false at the first difference. Doubles such as funded compare by
     * Double.equals, so 0.0 and -0.0 differ and NaN equals NaN; the artists list compares element
     * by element in order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PledgedConcertItemResponse)) {
            return false;
        }
        PledgedConcertItemResponse pledgedConcertItemResponse = (PledgedConcertItemResponse) obj;
        if (!Intrinsics.areEqual(this.id, pledgedConcertItemResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, pledgedConcertItemResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, pledgedConcertItemResponse.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cfConcertStateId, pledgedConcertItemResponse.cfConcertStateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.funded, pledgedConcertItemResponse.funded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fundingGoal, pledgedConcertItemResponse.fundingGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cfConcertTypeId, pledgedConcertItemResponse.cfConcertTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cPoint, pledgedConcertItemResponse.cPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, pledgedConcertItemResponse.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, pledgedConcertItemResponse.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artists, pledgedConcertItemResponse.artists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venueName, pledgedConcertItemResponse.venueName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venueAddress, pledgedConcertItemResponse.venueAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exactDate, pledgedConcertItemResponse.exactDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isExactDate, pledgedConcertItemResponse.isExactDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approxEventDate, pledgedConcertItemResponse.approxEventDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ageRestrictions, pledgedConcertItemResponse.ageRestrictions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceIncreased, pledgedConcertItemResponse.priceIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketsData, pledgedConcertItemResponse.ticketsData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, pledgedConcertItemResponse.location)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the twenty field hashes as (acc + h) * 31 with null as 0, in equals order, so equal
     * objects always hash alike, and int overflow simply wraps. If only location is non-null, the
     * result is location.hashCode(), since it is added after the final multiply.
     */
    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.caption;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num2 = this.cfConcertStateId;
        int hashCode4 = (hashCode3 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Double d = this.funded;
        int hashCode5 = (hashCode4 + (d != null ? d.hashCode() : 0)) * 31;
        Double d2 = this.fundingGoal;
        int hashCode6 = (hashCode5 + (d2 != null ? d2.hashCode() : 0)) * 31;
        Integer num3 = this.cfConcertTypeId;
        int hashCode7 = (hashCode6 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Double d3 = this.cPoint;
        int hashCode8 = (hashCode7 + (d3 != null ? d3.hashCode() : 0)) * 31;
        ImageDataResponse imageDataResponse = this.cover;
        int hashCode9 = (hashCode8 + (imageDataResponse != null ? imageDataResponse.hashCode() : 0)) * 31;
        AuthorResponse authorResponse = this.author;
        int hashCode10 = (hashCode9 + (authorResponse != null ? authorResponse.hashCode() : 0)) * 31;
        List<ArtistsItemResponse> list = this.artists;
        int hashCode11 = (hashCode10 + (list != null ? list.hashCode() : 0)) * 31;
        String str3 = this.venueName;
        int hashCode12 = (hashCode11 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.venueAddress;
        int hashCode13 = (hashCode12 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num4 = this.exactDate;
        int hashCode14 = (hashCode13 + (num4 != null ? num4.hashCode() : 0)) * 31;
        Boolean bool = this.isExactDate;
        int hashCode15 = (hashCode14 + (bool != null ? bool.hashCode() : 0)) * 31;
        Integer num5 = this.approxEventDate;
        int hashCode16 = (hashCode15 + (num5 != null ? num5.hashCode() : 0)) * 31;
        Integer num6 = this.ageRestrictions;
        int hashCode17 = (hashCode16 + (num6 != null ? num6.hashCode() : 0)) * 31;
        Boolean bool2 = this.priceIncreased;
        int hashCode18 = (hashCode17 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        TicketsDataResponse ticketsDataResponse = this.ticketsData;
        int hashCode19 = (hashCode18 + (ticketsDataResponse != null ? ticketsDataResponse.hashCode() : 0)) * 31;
        LocationResponse locationResponse = this.location;
        if (locationResponse != null) {
            i = locationResponse.hashCode();
        }
        return hashCode19 + i;
    }

    /**
     * Prints every field in equals order under its Java field name; nested objects print through
     * their own toString and nulls print as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PledgedConcertItemResponse(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", cfConcertStateId=");
        sb.append(this.cfConcertStateId);
        sb.append(", funded=");
        sb.append(this.funded);
        sb.append(", fundingGoal=");
        sb.append(this.fundingGoal);
        sb.append(", cfConcertTypeId=");
        sb.append(this.cfConcertTypeId);
        sb.append(", cPoint=");
        sb.append(this.cPoint);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", artists=");
        sb.append(this.artists);
        sb.append(", venueName=");
        sb.append(this.venueName);
        sb.append(", venueAddress=");
        sb.append(this.venueAddress);
        sb.append(", exactDate=");
        sb.append(this.exactDate);
        sb.append(", isExactDate=");
        sb.append(this.isExactDate);
        sb.append(", approxEventDate=");
        sb.append(this.approxEventDate);
        sb.append(", ageRestrictions=");
        sb.append(this.ageRestrictions);
        sb.append(", priceIncreased=");
        sb.append(this.priceIncreased);
        sb.append(", ticketsData=");
        sb.append(this.ticketsData);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(')');
        return sb.toString();
    }

    public final Integer getAgeRestrictions() {
        return this.ageRestrictions;
    }

    public final Integer getApproxEventDate() {
        return this.approxEventDate;
    }

    /**
     * Returns the stored list itself, not a copy, or null.
     */
    public final List<ArtistsItemResponse> getArtists() {
        return this.artists;
    }

    public final Double getCPoint() {
        return this.cPoint;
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

    public final Integer getExactDate() {
        return this.exactDate;
    }

    /**
     * Returns the same field as isExactDate(), so the two are interchangeable.
     */
    public final Boolean getIsExactDate() {
        return this.isExactDate;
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

    public final Boolean getPriceIncreased() {
        return this.priceIncreased;
    }

    public final TicketsDataResponse getTicketsData() {
        return this.ticketsData;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVenueAddress() {
        return this.venueAddress;
    }

    public final String getVenueName() {
        return this.venueName;
    }

    public final Boolean isExactDate() {
        return this.isExactDate;
    }
}
