/*
 * Holds one concert list entry read by Gson, each field filled from the JSON key in its
 * @SerializedName, with value semantics across all 35 fields. Compared with
 * AutoPostConcertResponse, it has no promo video or promo tracks ids, reads "approx_release_date"
 * instead of "approx_event_date", and adds exactDate, isPledged and cover. Every field is a
 * nullable boxed or reference type left null when its key is missing, and nothing here writes a
 * field after construction. Getters cover only part of the fields; the rest appear only in equals,
 * hashCode and toString.
 */
package app.concert;

import builders.StringBuilders;
import java.util.List;
import api.response.LocationResponse;
import api.response.TicketsDataResponse;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ConcertListItemResponse {

   /**
    * Filled from the JSON key "id", and toString also labels it "id=".
    */
   @SerializedName("id") private Integer concertId;
   @SerializedName("cf_concert_state_id") private Integer cfConcertStateId;
   @SerializedName("creator_id") private Integer creatorId;
   @SerializedName("title") private String title;
   /**
    * Gson builds the ArtistsItemResponse elements from the list's generic type; a missing key
    * leaves null, not an empty list.
    */
   @SerializedName("artists") private List<ArtistsItemResponse> artists;
   @SerializedName("location_id") private Integer locationId;
   @SerializedName("venue_name") private String venueName;
   @SerializedName("venue_address") private String venueAddress;
   @SerializedName("description_article_id") private Integer descriptionArticleId;
   @SerializedName("cover_article_id") private Integer coverArticleId;
   @SerializedName("currency_id") private Integer currencyId;
   /**
    * Double keeps fractional amounts; for the Integer fields of this class, Gson fails the parse
    * on a number with a fraction or outside int range.
    */
   @SerializedName("budget") private Double budget;
   @SerializedName("funding_goal") private Double fundingGoal;
   @SerializedName("fee") private Integer fee;
   @SerializedName("funding_days") private Integer fundingDays;
   @SerializedName("funding_period_end") private Integer fundingPeriodEnd;
   /**
    * The JSON key here is "approx_release_date", and toString prints it as approxReleaseDate.
    */
   @SerializedName("approx_release_date") private Integer approxReleaseDate;
   @SerializedName("time_status_change") private Integer timeStatusChange;
   @SerializedName("brief_description") private String briefDescription;
   @SerializedName("created_at") private Integer createdAt;
   @SerializedName("updated_at") private Integer updatedAt;
   @SerializedName("caption") private String caption;
   @SerializedName("age_restrictions") private Integer ageRestrictions;
   @SerializedName("cf_concert_type_id") private Integer cfConcertTypeId;
   /**
    * Has no getter, so outside this class it shows only through equals, hashCode and toString.
    */
   @SerializedName("exact_date") private Integer exactDate;
   @SerializedName("rejection_reason") private String rejectionReason;
   @SerializedName("autopost_id") private Integer autopostId;
   @SerializedName("funded") private Double funded;
   @SerializedName("c_point") private Double cPoint;
   @SerializedName("link") private String link;
   /**
    * priceIncreased and isPledged are Boolean, so absent stays null, which differs from false in
    * both equals and hashCode.
    */
   @SerializedName("price_increased") private Boolean priceIncreased;
   @SerializedName("tickets_data") private TicketsDataResponse ticketsData;
   @SerializedName("is_pledged") private Boolean isPledged;
   /**
    * Nested object that is compared, hashed and printed through its own equals, hashCode and
    * toString.
    */
   @SerializedName("cover") private CoverResponse cover;
   @SerializedName("location") private LocationResponse location;

   public final Integer getConcertId() {
      return this.concertId;
   }

   public final Integer getCfConcertStateId() {
      return this.cfConcertStateId;
   }

   /**
    * Returned as is, so callers get null when "cf_concert_type_id" was absent.
    */
   public final Integer getCfConcertTypeId() {
      return this.cfConcertTypeId;
   }

   public final Double getFunded() {
      return this.funded;
   }

   /**
    * Null when "c_point" was absent.
    */
   public final Double getCPoint() {
      return this.cPoint;
   }

   /**
    * Equal only when all 35 fields match pairwise in declaration order, stopping at the first
    * mismatch. Intrinsics.areEqual counts two nulls as equal and null against a value as unequal,
    * otherwise calling equals, so the Double fields follow Double.equals, where NaN equals NaN and
    * 0.0 differs from -0.0.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConcertListItemResponse)) {
         // Reached for null and for any other class, AutoPostConcertResponse included, even when
         // the fields both classes share hold the same values.
         return false;
      } else {
         ConcertListItemResponse that = (ConcertListItemResponse)other;
         if (!Intrinsics.areEqual(this.concertId, that.concertId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cfConcertStateId, that.cfConcertStateId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creatorId, that.creatorId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artists, that.artists)) {
            return false;
         } else if (!Intrinsics.areEqual(this.locationId, that.locationId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.venueName, that.venueName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.venueAddress, that.venueAddress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.descriptionArticleId, that.descriptionArticleId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverArticleId, that.coverArticleId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currencyId, that.currencyId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.budget, that.budget)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fundingGoal, that.fundingGoal)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fee, that.fee)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fundingDays, that.fundingDays)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fundingPeriodEnd, that.fundingPeriodEnd)) {
            return false;
         } else if (!Intrinsics.areEqual(this.approxReleaseDate, that.approxReleaseDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeStatusChange, that.timeStatusChange)) {
            return false;
         } else if (!Intrinsics.areEqual(this.briefDescription, that.briefDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.caption, that.caption)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ageRestrictions, that.ageRestrictions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cfConcertTypeId, that.cfConcertTypeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.exactDate, that.exactDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rejectionReason, that.rejectionReason)) {
            return false;
         } else if (!Intrinsics.areEqual(this.autopostId, that.autopostId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.funded, that.funded)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cPoint, that.cPoint)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.priceIncreased, that.priceIncreased)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ticketsData, that.ticketsData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isPledged, that.isPledged)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cover, that.cover)) {
            return false;
         } else {
            // location, the last field, decides the result once all earlier fields have matched.
            return Intrinsics.areEqual(this.location, that.location);
         }
      }
   }

   /**
    * Uses the same fields in the same order as equals, so equal objects hash alike; keep both
    * methods in step when fields change. Each step is result*31 plus the field hash, null adds 0,
    * and int overflow wraps. Example: if only isPledged is true and all else is null, result stays
    * 0 until that step, becomes 1231, then cover and location multiply it by 31 twice, giving
    * 1231*31*31 = 1182991.
    */
   @Override
   public int hashCode() {
      int result = this.concertId == null ? 0 : this.concertId.hashCode();
      result = result * 31 + (this.cfConcertStateId == null ? 0 : this.cfConcertStateId.hashCode());
      result = result * 31 + (this.creatorId == null ? 0 : this.creatorId.hashCode());
      result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
      result = result * 31 + (this.artists == null ? 0 : this.artists.hashCode());
      result = result * 31 + (this.locationId == null ? 0 : this.locationId.hashCode());
      result = result * 31 + (this.venueName == null ? 0 : this.venueName.hashCode());
      result = result * 31 + (this.venueAddress == null ? 0 : this.venueAddress.hashCode());
      result = result * 31 + (this.descriptionArticleId == null ? 0 : this.descriptionArticleId.hashCode());
      result = result * 31 + (this.coverArticleId == null ? 0 : this.coverArticleId.hashCode());
      result = result * 31 + (this.currencyId == null ? 0 : this.currencyId.hashCode());
      result = result * 31 + (this.budget == null ? 0 : this.budget.hashCode());
      result = result * 31 + (this.fundingGoal == null ? 0 : this.fundingGoal.hashCode());
      result = result * 31 + (this.fee == null ? 0 : this.fee.hashCode());
      result = result * 31 + (this.fundingDays == null ? 0 : this.fundingDays.hashCode());
      result = result * 31 + (this.fundingPeriodEnd == null ? 0 : this.fundingPeriodEnd.hashCode());
      result = result * 31 + (this.approxReleaseDate == null ? 0 : this.approxReleaseDate.hashCode());
      result = result * 31 + (this.timeStatusChange == null ? 0 : this.timeStatusChange.hashCode());
      result = result * 31 + (this.briefDescription == null ? 0 : this.briefDescription.hashCode());
      result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
      result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
      result = result * 31 + (this.caption == null ? 0 : this.caption.hashCode());
      result = result * 31 + (this.ageRestrictions == null ? 0 : this.ageRestrictions.hashCode());
      result = result * 31 + (this.cfConcertTypeId == null ? 0 : this.cfConcertTypeId.hashCode());
      result = result * 31 + (this.exactDate == null ? 0 : this.exactDate.hashCode());
      result = result * 31 + (this.rejectionReason == null ? 0 : this.rejectionReason.hashCode());
      result = result * 31 + (this.autopostId == null ? 0 : this.autopostId.hashCode());
      result = result * 31 + (this.funded == null ? 0 : this.funded.hashCode());
      result = result * 31 + (this.cPoint == null ? 0 : this.cPoint.hashCode());
      result = result * 31 + (this.link == null ? 0 : this.link.hashCode());
      result = result * 31 + (this.priceIncreased == null ? 0 : this.priceIncreased.hashCode());
      result = result * 31 + (this.ticketsData == null ? 0 : this.ticketsData.hashCode());
      result = result * 31 + (this.isPledged == null ? 0 : this.isPledged.hashCode());
      result = result * 31 + (this.cover == null ? 0 : this.cover.hashCode());
      result = result * 31 + (this.location == null ? 0 : this.location.hashCode());
      return result;
   }

   /**
    * Prints all 35 fields as label=value inside "ConcertListItemResponse(...)". Null prints as
    * "null", and nested objects, cover and the artists list print through their own toString. Both
    * statements append to the same builder, so the break at descriptionArticleId does not change
    * the output.
    */
   @Override
   public String toString() {
      StringBuilder prefix = StringBuilders.create("ConcertListItemResponse(id=").append(this.concertId).append(", cfConcertStateId=").append(this.cfConcertStateId).append(", creatorId=").append(this.creatorId).append(", title=").append(this.title).append(", artists=").append(this.artists).append(", locationId=").append(this.locationId).append(", venueName=").append(this.venueName).append(", venueAddress=").append(this.venueAddress).append(", descriptionArticleId=");
      Integer descriptionArticleId = this.descriptionArticleId;
      StringBuilder builder = prefix.append(descriptionArticleId).append(", coverArticleId=").append(this.coverArticleId).append(", currencyId=").append(this.currencyId).append(", budget=").append(this.budget).append(", fundingGoal=").append(this.fundingGoal).append(", fee=").append(this.fee).append(", fundingDays=").append(this.fundingDays).append(", fundingPeriodEnd=").append(this.fundingPeriodEnd).append(", approxReleaseDate=").append(this.approxReleaseDate).append(", timeStatusChange=").append(this.timeStatusChange).append(", briefDescription=").append(this.briefDescription).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", caption=").append(this.caption).append(", ageRestrictions=").append(this.ageRestrictions).append(", cfConcertTypeId=").append(this.cfConcertTypeId).append(", exactDate=").append(this.exactDate).append(", rejectionReason=").append(this.rejectionReason).append(", autopostId=").append(this.autopostId).append(", funded=").append(this.funded).append(", cPoint=").append(this.cPoint).append(", link=").append(this.link).append(", priceIncreased=").append(this.priceIncreased).append(", ticketsData=").append(this.ticketsData).append(", isPledged=").append(this.isPledged).append(", cover=").append(this.cover).append(", location=").append(this.location);
      // Closes the parenthesis opened in the prefix text.
      builder.append(')');
      return builder.toString();
   }

   /**
    * Returns the stored list itself, so modifying it changes this object's equals and hashCode
    * results.
    */
   public final List<ArtistsItemResponse> getArtists() {
      return this.artists;
   }

   /**
    * Null when "funding_goal" was absent; no zero default is applied.
    */
   public final Double getFundingGoal() {
      return this.fundingGoal;
   }

   /**
    * Null when the JSON had no "cover" object.
    */
   public final CoverResponse getCover() {
      return this.cover;
   }

   /**
    * Returns the nested location as parsed, or null when the key was missing.
    */
   public final LocationResponse getLocation() {
      return this.location;
   }

   /**
    * Returns the nested tickets object as parsed, or null.
    */
   public final TicketsDataResponse getTicketsData() {
      return this.ticketsData;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Null when "autopost_id" was absent.
    */
   public final Integer getAutopostId() {
      return this.autopostId;
   }
}
