/*
 * Holds one concert record read by Gson, each field filled from the JSON key named in its
 * @SerializedName, with value semantics over all 34 fields. Every field is a boxed or reference
 * type, so a key missing from the JSON leaves that field null, and nothing in the class writes a
 * field after construction. Only some fields have getters; the rest show up only through equals,
 * hashCode and toString. ConcertItemMapper reads getCfConcertTypeId from an instance when it maps
 * each ticket item.
 */
package app.concert;

import builders.StringBuilders;
import java.util.List;
import api.response.LocationResponse;
import api.response.TicketsDataResponse;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AutoPostConcertResponse {

   /**
    * Filled from the JSON key "id", and toString also labels it "id=" rather than using the field
    * name.
    */
   @SerializedName("id") private Integer concertId;
   @SerializedName("cf_concert_state_id") private Integer cfConcertStateId;
   @SerializedName("creator_id") private Integer creatorId;
   @SerializedName("title") private String title;
   /**
    * Gson builds the ArtistsItemResponse elements from the list's generic type; a missing or null
    * key leaves this null rather than an empty list.
    */
   @SerializedName("artists") private List<ArtistsItemResponse> artists;
   @SerializedName("location_id") private Integer locationId;
   @SerializedName("venue_name") private String venueName;
   @SerializedName("venue_address") private String venueAddress;
   @SerializedName("description_article_id") private Integer descriptionArticleId;
   @SerializedName("cover_article_id") private Integer coverArticleId;
   @SerializedName("promo_video_article_id") private Integer promoVideoArticleId;
   @SerializedName("promo_tracks_article_id") private Integer promoTracksArticleId;
   @SerializedName("currency_id") private Integer currencyId;
   /**
    * budget, fundingGoal, funded and cPoint are Double, so fractional amounts are kept; for the
    * Integer fields of this class, Gson fails the whole parse on a number with a fraction or
    * outside int range.
    */
   @SerializedName("budget") private Double budget;
   @SerializedName("funding_goal") private Double fundingGoal;
   @SerializedName("fee") private Integer fee;
   @SerializedName("funding_days") private Integer fundingDays;
   /**
    * fundingPeriodEnd, approxEventDate, timeStatusChange, createdAt and updatedAt are stored as
    * plain Integer values, with no conversion done anywhere in this class.
    */
   @SerializedName("funding_period_end") private Integer fundingPeriodEnd;
   @SerializedName("approx_event_date") private Integer approxEventDate;
   @SerializedName("time_status_change") private Integer timeStatusChange;
   @SerializedName("brief_description") private String briefDescription;
   @SerializedName("created_at") private Integer createdAt;
   @SerializedName("updated_at") private Integer updatedAt;
   @SerializedName("caption") private String caption;
   @SerializedName("age_restrictions") private Integer ageRestrictions;
   @SerializedName("cf_concert_type_id") private Integer cfConcertTypeId;
   @SerializedName("rejection_reason") private String rejectionReason;
   @SerializedName("autopost_id") private Integer autopostId;
   @SerializedName("funded") private Double funded;
   @SerializedName("c_point") private Double cPoint;
   @SerializedName("link") private String link;
   /**
    * Boolean rather than boolean, so true, false and absent stay three distinct states in equals
    * and hashCode.
    */
   @SerializedName("price_increased") private Boolean priceIncreased;
   /**
    * ticketsData and location are nested objects, so their own equals, hashCode and toString
    * decide how this class compares, hashes and prints them.
    */
   @SerializedName("tickets_data") private TicketsDataResponse ticketsData;
   @SerializedName("location") private LocationResponse location;

   /**
    * Null when the JSON had no "id" key.
    */
   public final Integer getConcertId() {
      return this.concertId;
   }

   public final Integer getCfConcertStateId() {
      return this.cfConcertStateId;
   }

   /**
    * ConcertItemMapper passes this value unchanged, null included, to
    * AndroidContextUtils.isPriceIncreasedType for every ticket item it maps.
    */
   public final Integer getCfConcertTypeId() {
      return this.cfConcertTypeId;
   }

   public final Double getFunded() {
      return this.funded;
   }

   public final Double getCPoint() {
      return this.cPoint;
   }

   /**
    * Equal only when all 34 fields match pairwise in declaration order, stopping at the first
    * mismatch. Intrinsics.areEqual counts two nulls as equal and null against a value as unequal,
    * otherwise calling equals, so the Double fields follow Double.equals, where NaN equals NaN but
    * 0.0 differs from -0.0, and the artists list compares element by element in order.
    */
   @Override
   public boolean equals(Object other) {
      // Identity shortcut that skips the field walk when an object is compared with itself.
      if (this == other) {
         return true;
      } else if (!(other instanceof AutoPostConcertResponse)) {
         // Reached for null too, because instanceof is false for null, and for any other class
         // even when its fields hold the same values.
         return false;
      } else {
         AutoPostConcertResponse that = (AutoPostConcertResponse)other;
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
         } else if (!Intrinsics.areEqual(this.promoVideoArticleId, that.promoVideoArticleId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.promoTracksArticleId, that.promoTracksArticleId)) {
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
         } else if (!Intrinsics.areEqual(this.approxEventDate, that.approxEventDate)) {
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
         } else {
            // The last field decides the result directly once every earlier field has matched.
            return Intrinsics.areEqual(this.location, that.location);
         }
      }
   }

   public final LocationResponse getLocation() {
      return this.location;
   }

   /**
    * Folds the same 34 fields in the same order as equals, so equal objects get equal hashes; a
    * field added to one method must be added to the other. Each step multiplies by 31 and adds the
    * field's hash, with null counting as 0, and int overflow wraps. Example: concertId 1 and
    * cfConcertStateId 2 give 1*31+2 = 33 after the second step, and each later null field
    * multiplies that by 31 again.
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
      result = result * 31 + (this.promoVideoArticleId == null ? 0 : this.promoVideoArticleId.hashCode());
      result = result * 31 + (this.promoTracksArticleId == null ? 0 : this.promoTracksArticleId.hashCode());
      result = result * 31 + (this.currencyId == null ? 0 : this.currencyId.hashCode());
      result = result * 31 + (this.budget == null ? 0 : this.budget.hashCode());
      result = result * 31 + (this.fundingGoal == null ? 0 : this.fundingGoal.hashCode());
      result = result * 31 + (this.fee == null ? 0 : this.fee.hashCode());
      result = result * 31 + (this.fundingDays == null ? 0 : this.fundingDays.hashCode());
      result = result * 31 + (this.fundingPeriodEnd == null ? 0 : this.fundingPeriodEnd.hashCode());
      result = result * 31 + (this.approxEventDate == null ? 0 : this.approxEventDate.hashCode());
      result = result * 31 + (this.timeStatusChange == null ? 0 : this.timeStatusChange.hashCode());
      result = result * 31 + (this.briefDescription == null ? 0 : this.briefDescription.hashCode());
      result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
      result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
      result = result * 31 + (this.caption == null ? 0 : this.caption.hashCode());
      result = result * 31 + (this.ageRestrictions == null ? 0 : this.ageRestrictions.hashCode());
      result = result * 31 + (this.cfConcertTypeId == null ? 0 : this.cfConcertTypeId.hashCode());
      result = result * 31 + (this.rejectionReason == null ? 0 : this.rejectionReason.hashCode());
      result = result * 31 + (this.autopostId == null ? 0 : this.autopostId.hashCode());
      result = result * 31 + (this.funded == null ? 0 : this.funded.hashCode());
      result = result * 31 + (this.cPoint == null ? 0 : this.cPoint.hashCode());
      result = result * 31 + (this.link == null ? 0 : this.link.hashCode());
      result = result * 31 + (this.priceIncreased == null ? 0 : this.priceIncreased.hashCode());
      result = result * 31 + (this.ticketsData == null ? 0 : this.ticketsData.hashCode());
      result = result * 31 + (this.location == null ? 0 : this.location.hashCode());
      return result;
   }

   public final String getTitle() {
      return this.title;
   }

   public final TicketsDataResponse getTicketsData() {
      return this.ticketsData;
   }

   /**
    * Prints every field as label=value inside "AutoPostConcertResponse(...)". Null prints as
    * "null", and nested objects and the artists list print through their own toString. Both
    * statements append to the same builder, so the break at descriptionArticleId does not change
    * the output.
    */
   @Override
   public String toString() {
      StringBuilder prefix = StringBuilders.create("AutoPostConcertResponse(id=").append(this.concertId).append(", cfConcertStateId=").append(this.cfConcertStateId).append(", creatorId=").append(this.creatorId).append(", title=").append(this.title).append(", artists=").append(this.artists).append(", locationId=").append(this.locationId).append(", venueName=").append(this.venueName).append(", venueAddress=").append(this.venueAddress).append(", descriptionArticleId=");
      Integer descriptionArticleId = this.descriptionArticleId;
      StringBuilder builder = prefix.append(descriptionArticleId).append(", coverArticleId=").append(this.coverArticleId).append(", promoVideoArticleId=").append(this.promoVideoArticleId).append(", promoTracksArticleId=").append(this.promoTracksArticleId).append(", currencyId=").append(this.currencyId).append(", budget=").append(this.budget).append(", fundingGoal=").append(this.fundingGoal).append(", fee=").append(this.fee).append(", fundingDays=").append(this.fundingDays).append(", fundingPeriodEnd=").append(this.fundingPeriodEnd).append(", approxEventDate=").append(this.approxEventDate).append(", timeStatusChange=").append(this.timeStatusChange).append(", briefDescription=").append(this.briefDescription).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", caption=").append(this.caption).append(", ageRestrictions=").append(this.ageRestrictions).append(", cfConcertTypeId=").append(this.cfConcertTypeId).append(", rejectionReason=").append(this.rejectionReason).append(", autopostId=").append(this.autopostId).append(", funded=").append(this.funded).append(", cPoint=").append(this.cPoint).append(", link=").append(this.link).append(", priceIncreased=").append(this.priceIncreased).append(", ticketsData=").append(this.ticketsData).append(", location=").append(this.location);
      // Closes the parenthesis opened by the prefix text.
      builder.append(')');
      return builder.toString();
   }

   /**
    * Returns the stored list itself, so a caller that modifies it also changes this object's
    * equals and hashCode results.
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
    * Null when the JSON had no "autopost_id" key.
    */
   public final Integer getAutopostId() {
      return this.autopostId;
   }
}
