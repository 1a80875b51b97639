/*
 * Holds one concert's details as Gson decodes them from JSON. Gson matches each JSON key to the
 * field whose @SerializedName carries that key, and leaves a field null when its key is absent. No
 * method here assigns a field, so the values come only from deserialization, and each getter hands
 * back the stored value as is. Every field is a boxed or reference type, so any getter can return
 * null. equals, hashCode and toString walk the same fields in the same order, which keeps equal
 * instances hashing alike and lets two decoded payloads be compared field by field.
 */
package app.concert;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import api.response.CurrencyResponse;
import api.response.LocationResponse;
import api.response.TicketsDataResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Being final, the class cannot be subclassed, so no subclass can add state that the instanceof
 * check in equals would ignore. With no constructor declared, Gson builds instances through the
 * implicit no-argument constructor and then fills the fields directly.
 */
public final class ConcertDetailsResponse {
    /**
     * The JSON key comes from the annotation, not the field name. Renaming a field therefore keeps
     * the JSON mapping, but toString labels are string literals and would still print the old name
     * until they are edited too.
     */
    @SerializedName("artists")
    private List<ArtistsItemResponse> artists;
    @SerializedName("autopost_id")
    private Integer autopostId;
    @SerializedName("funded")
    private Double funded;
    @SerializedName("sponsors")
    private SponsorsResponse sponsors;
    @SerializedName("rejection_reason")
    private String rejectionReason;
    @SerializedName("currency")
    private CurrencyResponse currency;
    /**
     * fee, createdAt, budget, rejectionReason, sponsors and several id fields have no getter
     * below. They still take part in equals, hashCode and toString, so two payloads that differ
     * only in these keys compare unequal even though callers cannot read the values.
     */
    @SerializedName("fee")
    private Integer fee;
    @SerializedName("id")
    private Integer id;
    @SerializedName("link")
    private String link;
    /**
     * This and the other Integer fields go through Gson's integer reading. A JSON number here that
     * is fractional or outside the int range makes the decode fail rather than being truncated.
     */
    @SerializedName("created_at")
    private Integer createdAt;
    @SerializedName("funding_goal")
    private Double fundingGoal;
    @SerializedName("age_restrictions")
    private Integer ageRestrictions;
    @SerializedName("budget")
    private Double budget;
    @SerializedName("caption")
    private String caption;
    @SerializedName("tickets_data")
    private TicketsDataResponse ticketsData;
    @SerializedName("cf_concert_state_id")
    private Integer cfConcertStateId;
    @SerializedName("price_increased")
    private Boolean priceIncreased;
    @SerializedName("is_pledged")
    private Boolean isPledged;
    @SerializedName("is_private")
    private Boolean isPrivate;
    @SerializedName("brief_description")
    private String briefDescription;
    @SerializedName("cf_concert_type_id")
    private Integer cfConcertTypeId;
    /**
     * The elements are typed Object, so Gson fills them with its generic forms: maps for JSON
     * objects, lists for arrays, strings, Doubles for numbers and Booleans. Callers must inspect
     * each element's runtime type before casting.
     */
    @SerializedName("tracks")
    private List<Object> tracks;
    @SerializedName("funding_period_end")
    private Integer fundingPeriodEnd;
    @SerializedName("promo_tracks_article_id")
    private Integer promoTracksArticleId;
    @SerializedName("c_point")
    private Double cPoint;
    @SerializedName("creator_id")
    private Integer creatorId;
    @SerializedName("location")
    private LocationResponse location;
    /**
     * The JSON key differs from the field name, so the payload must use the key in the annotation.
     * The toString label, like the getter, uses alraLioId.
     */
    @SerializedName("artist_club_id")
    private Integer alraLioId;
    @SerializedName("currency_id")
    private Integer currencyId;
    @SerializedName("location_id")
    private Integer locationId;
    @SerializedName("type")
    private String type;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("exact_date")
    private Integer exactDate;
    @SerializedName("can_comment_stream")
    private Boolean canCommentStream;
    /**
     * Shares the VideoResponse type with video below. Both take part in equals and hashCode
     * through VideoResponse's own equals and hashCode.
     */
    @SerializedName("stream_link")
    private VideoResponse streamLink;
    @SerializedName("approx_event_date")
    private Integer approxEventDate;
    @SerializedName("is_exact_date")
    private Boolean isExactDate;
    @SerializedName("funding_days")
    private Integer fundingDays;
    @SerializedName("cover")
    private CoverResponse cover;
    @SerializedName("description_article_id")
    private Integer descriptionArticleId;
    @SerializedName("video")
    private VideoResponse video;
    @SerializedName("title")
    private String title;
    @SerializedName("cover_article_id")
    private Integer coverArticleId;
    @SerializedName("updated_at")
    private Integer updatedAt;
    @SerializedName("time_status_change")
    private Integer timeStatusChange;
    @SerializedName("sponsor_article_id")
    private Integer sponsorArticleId;

    @SerializedName("promo_video_article_id")
    private Integer promoVideoArticleId;

    @SerializedName("venue_address")
    private String venueAddress;

    @SerializedName("venue_name")
    private String venueName;

    @SerializedName("timestamp")
    private Integer timestamp;

    /**
     * Returns the stored list reference itself. A caller that adds to or removes from it changes
     * this object's equals and hashCode results, which matters if the object sits in a hash-based
     * collection.
     */
    public final List<ArtistsItemResponse> getArtists() {
        return this.artists;
    }

    public final Integer getAutopostId() {
        return this.autopostId;
    }

    public final Integer getCfConcertTypeId() {
        return this.cfConcertTypeId;
    }

    public final CurrencyResponse getCurrency() {
        return this.currency;
    }

    public final Integer getExactDate() {
        return this.exactDate;
    }

    public final Double getFunded() {
        return this.funded;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final LocationResponse getLocation() {
        return this.location;
    }

    public final Boolean getPriceIncreased() {
        return this.priceIncreased;
    }

    public final VideoResponse getStreamLink() {
        return this.streamLink;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns a Boolean, not a boolean, so a call like if (r.isExactDate()) throws
     * NullPointerException on unboxing when the payload had no is_exact_date key. Compare with
     * Boolean.TRUE.equals(...) when the key may be missing.
     */
    public final Boolean isExactDate() {
        return this.isExactDate;
    }

    public final Boolean isPledged() {
        return this.isPledged;
    }

    public final Boolean isPrivate() {
        return this.isPrivate;
    }

    public final VideoResponse getVideo() {
        return this.video;
    }

    public final String getVenueName() {
        return this.venueName;
    }

    public final String getVenueAddress() {
        return this.venueAddress;
    }

    public final String getBriefDescription() {
        return this.briefDescription;
    }

    public final TicketsDataResponse getTicketsData() {
        return this.ticketsData;
    }

    public final Boolean getCanCommentStream() {
        return this.canCommentStream;
    }

    public final Integer getApproxEventDate() {
        return this.approxEventDate;
    }

    /**
     * Holds the value of the artist_club_id key. The getter name follows the field, not the key.
     */
    public final Integer getAlraLioId() {
        return this.alraLioId;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Integer getCfConcertStateId() {
        return this.cfConcertStateId;
    }

    public final Double getCPoint() {
        return this.cPoint;
    }

    public final CoverResponse getCover() {
        return this.cover;
    }

    public final Integer getFundingPeriodEnd() {
        return this.fundingPeriodEnd;
    }

    public final Double getFundingGoal() {
        return this.fundingGoal;
    }

    public final Integer getAgeRestrictions() {
        return this.ageRestrictions;
    }

    /**
     * Compares field by field and returns false at the first mismatch. It reaches true only when
     * every field matches or when obj is this same instance. Two instances whose fields are all
     * null are equal.
     */
    @Override
    public boolean equals(Object obj) {
        // A call with the same reference skips all field checks and falls through to return true.
        if (this != obj) {
            // Also rejects a null argument, because null instanceof anything is false.
            if (!(obj instanceof ConcertDetailsResponse)) {
                return false;
            }
            // After the instanceof check the cast cannot fail. Private fields of the other
            // instance are readable here because they belong to the same class.
            ConcertDetailsResponse concertDetailsResponse = (ConcertDetailsResponse) obj;
            // Each comparison goes through Intrinsics.areEqual rather than calling equals on the
            // field, so a null field on this side does not dereference anything here.
            if (!Intrinsics.areEqual(this.venueName, concertDetailsResponse.venueName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.autopostId, concertDetailsResponse.autopostId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fee, concertDetailsResponse.fee)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.link, concertDetailsResponse.link)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.createdAt, concertDetailsResponse.createdAt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.caption, concertDetailsResponse.caption)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coverArticleId, concertDetailsResponse.coverArticleId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.video, concertDetailsResponse.video)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, concertDetailsResponse.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationId, concertDetailsResponse.locationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cover, concertDetailsResponse.cover)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.promoVideoArticleId, concertDetailsResponse.promoVideoArticleId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.venueAddress, concertDetailsResponse.venueAddress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fundingDays, concertDetailsResponse.fundingDays)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timeStatusChange, concertDetailsResponse.timeStatusChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updatedAt, concertDetailsResponse.updatedAt)) {
                return false;
            }
            // List equality goes element by element in order. The same artists in a different
            // order make the two objects unequal, and so does a null list against an empty one.
            if (!Intrinsics.areEqual(this.artists, concertDetailsResponse.artists)) {
                return false;
            }
            // The (Object) cast routes the Double comparison through Double.equals. Under it, NaN
            // equals NaN while 0.0 and -0.0 differ, which agrees with Double.hashCode used in
            // hashCode.
            if (!Intrinsics.areEqual((Object) this.funded, concertDetailsResponse.funded)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sponsors, concertDetailsResponse.sponsors)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rejectionReason, concertDetailsResponse.rejectionReason)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, concertDetailsResponse.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, concertDetailsResponse.id)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.fundingGoal, concertDetailsResponse.fundingGoal)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ageRestrictions, concertDetailsResponse.ageRestrictions)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.budget, concertDetailsResponse.budget)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ticketsData, concertDetailsResponse.ticketsData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cfConcertStateId, concertDetailsResponse.cfConcertStateId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priceIncreased, concertDetailsResponse.priceIncreased)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isPledged, concertDetailsResponse.isPledged)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isPrivate, concertDetailsResponse.isPrivate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.briefDescription, concertDetailsResponse.briefDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sponsorArticleId, concertDetailsResponse.sponsorArticleId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.exactDate, concertDetailsResponse.exactDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cfConcertTypeId, concertDetailsResponse.cfConcertTypeId)) {
                return false;
            }
            // The tracks elements are compared with the equals of whatever generic types Gson
            // produced, so a nested JSON object is compared as a map, key by key.
            if (!Intrinsics.areEqual(this.tracks, concertDetailsResponse.tracks)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fundingPeriodEnd, concertDetailsResponse.fundingPeriodEnd)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.approxEventDate, concertDetailsResponse.approxEventDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isExactDate, concertDetailsResponse.isExactDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.promoTracksArticleId, concertDetailsResponse.promoTracksArticleId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.cPoint, concertDetailsResponse.cPoint)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.creatorId, concertDetailsResponse.creatorId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, concertDetailsResponse.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.descriptionArticleId, concertDetailsResponse.descriptionArticleId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.alraLioId, concertDetailsResponse.alraLioId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currencyId, concertDetailsResponse.currencyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, concertDetailsResponse.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userId, concertDetailsResponse.userId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timestamp, concertDetailsResponse.timestamp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.streamLink, concertDetailsResponse.streamLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.canCommentStream, concertDetailsResponse.canCommentStream)) {
                return false;
            }
        }
        // Reached when obj is this same reference or when no field check returned false.
        return true;
    }

    /**
     * Builds the usual polynomial hash. Each field's hash, with 0 for null, is added to the
     * running total, which is then multiplied by 31 before the next field. int overflow simply
     * wraps. Worked example: with every field null except timestamp = 2, the total is 62 after
     * timestamp, 1922 after streamLink is added (as 0) and multiplied, and 1922 is returned. It
     * covers the same fields as equals, so equal objects give equal hashes; adding a field to one
     * method but not the other breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        String str = this.venueName;
        // i stays 0 unless canCommentStream is non-null. It carries only that last field's hash.
        int i = 0;
        // Starts the chain with venueName, the first field equals compares. With every field null
        // the final result is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.autopostId;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.fee;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str2 = this.link;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num3 = this.createdAt;
        int hashCode5 = (hashCode4 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str3 = this.caption;
        int hashCode6 = (hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num4 = this.coverArticleId;
        int hashCode7 = (hashCode6 + (num4 != null ? num4.hashCode() : 0)) * 31;
        VideoResponse videoResponse = this.video;
        int hashCode8 = (hashCode7 + (videoResponse != null ? videoResponse.hashCode() : 0)) * 31;
        String str4 = this.title;
        int hashCode9 = (hashCode8 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num5 = this.locationId;
        int hashCode10 = (hashCode9 + (num5 != null ? num5.hashCode() : 0)) * 31;
        CoverResponse coverResponse = this.cover;
        int hashCode11 = (hashCode10 + (coverResponse != null ? coverResponse.hashCode() : 0)) * 31;
        Integer num6 = this.promoVideoArticleId;
        int hashCode12 = (hashCode11 + (num6 != null ? num6.hashCode() : 0)) * 31;
        String str5 = this.venueAddress;
        int hashCode13 = (hashCode12 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Integer num7 = this.fundingDays;
        int hashCode14 = (hashCode13 + (num7 != null ? num7.hashCode() : 0)) * 31;
        Integer num8 = this.timeStatusChange;
        int hashCode15 = (hashCode14 + (num8 != null ? num8.hashCode() : 0)) * 31;
        Integer num9 = this.updatedAt;
        int hashCode16 = (hashCode15 + (num9 != null ? num9.hashCode() : 0)) * 31;
        List<ArtistsItemResponse> list = this.artists;
        // List.hashCode combines the element hashes in order, so reordering artists changes this
        // hash, just as it changes equals.
        int hashCode17 = (hashCode16 + (list != null ? list.hashCode() : 0)) * 31;
        Double d = this.funded;
        // Double.hashCode is derived from the bits of the value, so 0.0 and -0.0 hash differently.
        // That matches the Double.equals comparison in equals.
        int hashCode18 = (hashCode17 + (d != null ? d.hashCode() : 0)) * 31;
        SponsorsResponse sponsorsResponse = this.sponsors;
        int hashCode19 = (hashCode18 + (sponsorsResponse != null ? sponsorsResponse.hashCode() : 0)) * 31;
        String str6 = this.rejectionReason;
        int hashCode20 = (hashCode19 + (str6 != null ? str6.hashCode() : 0)) * 31;
        CurrencyResponse currencyResponse = this.currency;
        int hashCode21 = (hashCode20 + (currencyResponse != null ? currencyResponse.hashCode() : 0)) * 31;
        Integer num10 = this.id;
        int hashCode22 = (hashCode21 + (num10 != null ? num10.hashCode() : 0)) * 31;
        Double d2 = this.fundingGoal;
        int hashCode23 = (hashCode22 + (d2 != null ? d2.hashCode() : 0)) * 31;
        Integer num11 = this.ageRestrictions;
        int hashCode24 = (hashCode23 + (num11 != null ? num11.hashCode() : 0)) * 31;
        Double d3 = this.budget;
        int hashCode25 = (hashCode24 + (d3 != null ? d3.hashCode() : 0)) * 31;
        TicketsDataResponse ticketsDataResponse = this.ticketsData;
        int hashCode26 = (hashCode25 + (ticketsDataResponse != null ? ticketsDataResponse.hashCode() : 0)) * 31;
        Integer num12 = this.cfConcertStateId;
        int hashCode27 = (hashCode26 + (num12 != null ? num12.hashCode() : 0)) * 31;
        Boolean bool = this.priceIncreased;
        int hashCode28 = (hashCode27 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.isPledged;
        int hashCode29 = (hashCode28 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.isPrivate;
        int hashCode30 = (hashCode29 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        String str7 = this.briefDescription;
        int hashCode31 = (hashCode30 + (str7 != null ? str7.hashCode() : 0)) * 31;
        Integer num13 = this.sponsorArticleId;
        int hashCode32 = (hashCode31 + (num13 != null ? num13.hashCode() : 0)) * 31;
        Integer num14 = this.exactDate;
        int hashCode33 = (hashCode32 + (num14 != null ? num14.hashCode() : 0)) * 31;
        Integer num15 = this.cfConcertTypeId;
        int hashCode34 = (hashCode33 + (num15 != null ? num15.hashCode() : 0)) * 31;
        List<Object> list2 = this.tracks;
        int hashCode35 = (hashCode34 + (list2 != null ? list2.hashCode() : 0)) * 31;
        Integer num16 = this.fundingPeriodEnd;
        int hashCode36 = (hashCode35 + (num16 != null ? num16.hashCode() : 0)) * 31;
        Integer num17 = this.approxEventDate;
        int hashCode37 = (hashCode36 + (num17 != null ? num17.hashCode() : 0)) * 31;
        Boolean bool4 = this.isExactDate;
        int hashCode38 = (hashCode37 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        Integer num18 = this.promoTracksArticleId;
        int hashCode39 = (hashCode38 + (num18 != null ? num18.hashCode() : 0)) * 31;
        Double d4 = this.cPoint;
        int hashCode40 = (hashCode39 + (d4 != null ? d4.hashCode() : 0)) * 31;
        Integer num19 = this.creatorId;
        int hashCode41 = (hashCode40 + (num19 != null ? num19.hashCode() : 0)) * 31;
        LocationResponse locationResponse = this.location;
        int hashCode42 = (hashCode41 + (locationResponse != null ? locationResponse.hashCode() : 0)) * 31;
        Integer num20 = this.descriptionArticleId;
        int hashCode43 = (hashCode42 + (num20 != null ? num20.hashCode() : 0)) * 31;
        Integer num21 = this.alraLioId;
        int hashCode44 = (hashCode43 + (num21 != null ? num21.hashCode() : 0)) * 31;
        Integer num22 = this.currencyId;
        int hashCode45 = (hashCode44 + (num22 != null ? num22.hashCode() : 0)) * 31;
        String str8 = this.type;
        int hashCode46 = (hashCode45 + (str8 != null ? str8.hashCode() : 0)) * 31;
        Integer num23 = this.userId;
        int hashCode47 = (hashCode46 + (num23 != null ? num23.hashCode() : 0)) * 31;
        Integer num24 = this.timestamp;
        int hashCode48 = (hashCode47 + (num24 != null ? num24.hashCode() : 0)) * 31;
        VideoResponse videoResponse2 = this.streamLink;
        int hashCode49 = (hashCode48 + (videoResponse2 != null ? videoResponse2.hashCode() : 0)) * 31;
        Boolean bool5 = this.canCommentStream;
        // The last field is added without a trailing multiply by 31. For example, if only
        // canCommentStream is Boolean.TRUE, the result is its hash 1231.
        if (bool5 != null) {
            i = bool5.hashCode();
        }
        return hashCode49 + i;
    }

    /**
     * Prints every field in the same order as equals, under literal labels. A null field appears
     * as the text null, so an all-null instance prints "ConcertDetailsResponse(venueName=null,
     * autopostId=null, …, canCommentStream=null)".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConcertDetailsResponse(venueName=");
        sb.append(this.venueName);
        sb.append(", autopostId=");
        sb.append(this.autopostId);
        sb.append(", fee=");
        sb.append(this.fee);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", coverArticleId=");
        sb.append(this.coverArticleId);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", promoVideoArticleId=");
        sb.append(this.promoVideoArticleId);
        sb.append(", venueAddress=");
        sb.append(this.venueAddress);
        sb.append(", fundingDays=");
        sb.append(this.fundingDays);
        sb.append(", timeStatusChange=");
        sb.append(this.timeStatusChange);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", artists=");
        // Nested values such as lists, cover, location and tickets data are printed through their
        // own toString. How readable they are depends on those classes.
        sb.append(this.artists);
        sb.append(", funded=");
        sb.append(this.funded);
        sb.append(", sponsors=");
        sb.append(this.sponsors);
        sb.append(", rejectionReason=");
        sb.append(this.rejectionReason);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", fundingGoal=");
        sb.append(this.fundingGoal);
        sb.append(", ageRestrictions=");
        sb.append(this.ageRestrictions);
        sb.append(", budget=");
        sb.append(this.budget);
        sb.append(", ticketsData=");
        sb.append(this.ticketsData);
        sb.append(", cfConcertStateId=");
        sb.append(this.cfConcertStateId);
        sb.append(", priceIncreased=");
        sb.append(this.priceIncreased);
        sb.append(", isPledged=");
        sb.append(this.isPledged);
        sb.append(", isPrivate=");
        sb.append(this.isPrivate);
        sb.append(", briefDescription=");
        sb.append(this.briefDescription);
        sb.append(", sponsorArticleId=");
        sb.append(this.sponsorArticleId);
        sb.append(", exactDate=");
        sb.append(this.exactDate);
        sb.append(", cfConcertTypeId=");
        sb.append(this.cfConcertTypeId);
        sb.append(", tracks=");
        sb.append(this.tracks);
        sb.append(", fundingPeriodEnd=");
        sb.append(this.fundingPeriodEnd);
        sb.append(", approxEventDate=");
        sb.append(this.approxEventDate);
        sb.append(", isExactDate=");
        sb.append(this.isExactDate);
        sb.append(", promoTracksArticleId=");
        sb.append(this.promoTracksArticleId);
        sb.append(", cPoint=");
        sb.append(this.cPoint);
        sb.append(", creatorId=");
        sb.append(this.creatorId);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", descriptionArticleId=");
        sb.append(this.descriptionArticleId);
        sb.append(", alraLioId=");
        sb.append(this.alraLioId);
        sb.append(", currencyId=");
        sb.append(this.currencyId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", streamLink=");
        sb.append(this.streamLink);
        sb.append(", canCommentStream=");
        sb.append(this.canCommentStream);
        // Closes the parenthesis opened in the constructor string above. Together they wrap the
        // field list as ConcertDetailsResponse(...).
        sb.append(')');
        return sb.toString();
    }
}
