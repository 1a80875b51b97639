/*
 * Holds one album record that Gson builds from JSON. Each private field is bound to a snake_case
 * key through @SerializedName and filled by reflection, because the class declares no constructor
 * or setters. Every field has a boxed or reference type, so a key that is absent or JSON null
 * leaves the field null. Nested objects such as cover, currency, video and the genre entries are
 * parsed by their own response types. equals, hashCode and toString each cover all 33 fields in
 * declaration order. Their results therefore also depend on how those nested types implement the
 * same methods.
 */
package app.concert;

import api.response.CurrencyResponse;
import api.response.IdentifiedNameResponse;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * A read-only value holder once parsed: the only writes to its fields come from Gson during
 * deserialization, so its state stays fixed unless a caller mutates a returned list.
 */
public final class AlbumDetailsResponse {
    @SerializedName("autopost_id")
    private Integer autopostId;
    @SerializedName("fee")
    private Integer fee;
    @SerializedName("link")
    private String link;
    /**
     * createdAt, updatedAt and the other Integer fields accept only whole JSON numbers within int
     * range; a fractional or larger value makes Gson's Integer adapter fail the whole parse rather
     * than truncate.
     */
    @SerializedName("created_at")
    private Integer createdAt;
    @SerializedName("caption")
    private String caption;
    @SerializedName("cover_article_id")
    private Integer coverArticleId;
    @SerializedName("title")
    private String title;
    @SerializedName("cover")
    private CoverResponse cover;
    @SerializedName("funding_days")
    private Integer fundingDays;
    @SerializedName("time_status_change")
    private Integer timeStatusChange;
    @SerializedName("updated_at")
    private Integer updatedAt;
    /**
     * funded, rewardCost, fundingGoal and budget are Double, so fractional amounts such as 12.5
     * are kept as sent, with ordinary binary floating-point precision.
     */
    @SerializedName("funded")
    private Double funded;
    @SerializedName("rejection_reason")
    private String rejectionReason;
    @SerializedName("reward_cost")
    private Double rewardCost;
    @SerializedName("currency")
    private CurrencyResponse currency;
    @SerializedName("id")
    private Integer id;
    @SerializedName("funding_goal")
    private Double fundingGoal;
    @SerializedName("budget")
    private Double budget;
    @SerializedName("approx_release_date")
    private Integer approxReleaseDate;
    @SerializedName("exact_date")
    private Integer exactDate;
    @SerializedName("brief_description")
    private String briefDescription;
    @SerializedName("reward_description")
    private String rewardDescription;
    /**
     * Each element is parsed as an IdentifiedNameResponse object, so the JSON array must hold
     * objects; an array of bare numbers fails deserialization even though the key says ids.
     */
    @SerializedName("genre_ids")
    private List<IdentifiedNameResponse> genreIds;
    /**
     * With element type Object, Gson stores each track in its generic form: maps for JSON objects,
     * lists, strings, doubles and booleans. No getter exposes this field; it is read only by
     * equals, hashCode and toString.
     */
    @SerializedName("tracks")
    private List<Object> tracks;
    @SerializedName("funding_period_end")
    private Integer fundingPeriodEnd;
    @SerializedName("promo_tracks_article_id")
    private Integer promoTracksArticleId;
    @SerializedName("creator_id")
    private Integer creatorId;
    @SerializedName("cf_album_state_id")
    private Integer cfAlbumStateId;
    @SerializedName("description_article_id")
    private Integer descriptionArticleId;
    /**
     * The JSON key and the Java name differ here. Renaming the field is harmless, but changing the
     * annotation value stops the key from being read.
     */
    @SerializedName("artist_club_id")
    private Integer alraLioId;
    @SerializedName("currency_id")
    private Integer currencyId;
    /**
     * Kept as a nullable Boolean, so a missing key stays distinct from an explicit false.
     */
    @SerializedName("is_pledged")
    private Boolean isPledged;
    @SerializedName("video")
    private VideoResponse video;

    /**
     * Every getter returns the stored field unchanged. A null result means the key was missing or
     * null in the payload, and callers must check for it before unboxing.
     */
    public final Integer getApproxReleaseDate() {
        return this.approxReleaseDate;
    }

    public final Integer getAlraLioId() {
        return this.alraLioId;
    }

    public final Integer getAutopostId() {
        return this.autopostId;
    }

    public final String getBriefDescription() {
        return this.briefDescription;
    }

    public final Double getBudget() {
        return this.budget;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Integer getCfAlbumStateId() {
        return this.cfAlbumStateId;
    }

    public final CoverResponse getCover() {
        return this.cover;
    }

    public final Integer getCoverArticleId() {
        return this.coverArticleId;
    }

    public final Integer getCreatedAt() {
        return this.createdAt;
    }

    public final Integer getCreatorId() {
        return this.creatorId;
    }

    public final CurrencyResponse getCurrency() {
        return this.currency;
    }

    public final Integer getCurrencyId() {
        return this.currencyId;
    }

    public final Integer getDescriptionArticleId() {
        return this.descriptionArticleId;
    }

    public final Integer getExactDate() {
        return this.exactDate;
    }

    public final Integer getFee() {
        return this.fee;
    }

    public final Double getFunded() {
        return this.funded;
    }

    public final Integer getFundingDays() {
        return this.fundingDays;
    }

    public final Double getFundingGoal() {
        return this.fundingGoal;
    }

    public final Integer getFundingPeriodEnd() {
        return this.fundingPeriodEnd;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes what
     * equals and hashCode report for this object.
     */
    public final List<IdentifiedNameResponse> getGenreIds() {
        return this.genreIds;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final Integer getPromoTracksArticleId() {
        return this.promoTracksArticleId;
    }

    public final String getRejectionReason() {
        return this.rejectionReason;
    }

    public final Double getRewardCost() {
        return this.rewardCost;
    }

    public final String getRewardDescription() {
        return this.rewardDescription;
    }

    public final Integer getTimeStatusChange() {
        return this.timeStatusChange;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getUpdatedAt() {
        return this.updatedAt;
    }

    public final VideoResponse getVideo() {
        return this.video;
    }

    /**
     * Returns a nullable Boolean. Using it directly in an if statement throws NullPointerException
     * when the payload had no is_pledged value.
     */
    public final Boolean isPledged() {
        return this.isPledged;
    }

    /**
     * Compares field by field and returns false at the first difference, so cheap mismatches end
     * the walk early.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this instanceof check accepts only AlbumDetailsResponse
        // itself. It rejects null and other types, which keeps equals symmetric.
        if (!(obj instanceof AlbumDetailsResponse)) {
            return false;
        }
        AlbumDetailsResponse albumDetailsResponse = (AlbumDetailsResponse) obj;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, and a null against a value
        // counts as different.
        if (!Intrinsics.areEqual(this.autopostId, albumDetailsResponse.autopostId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fee, albumDetailsResponse.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, albumDetailsResponse.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, albumDetailsResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, albumDetailsResponse.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverArticleId, albumDetailsResponse.coverArticleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, albumDetailsResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, albumDetailsResponse.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fundingDays, albumDetailsResponse.fundingDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStatusChange, albumDetailsResponse.timeStatusChange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, albumDetailsResponse.updatedAt)) {
            return false;
        }
        // Double values compare through Double.equals, so NaN equals NaN while 0.0 and -0.0 count
        // as different, unlike the == operator.
        if (!Intrinsics.areEqual(this.funded, albumDetailsResponse.funded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rejectionReason, albumDetailsResponse.rejectionReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardCost, albumDetailsResponse.rewardCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, albumDetailsResponse.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, albumDetailsResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fundingGoal, albumDetailsResponse.fundingGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.budget, albumDetailsResponse.budget)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.approxReleaseDate, albumDetailsResponse.approxReleaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exactDate, albumDetailsResponse.exactDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.briefDescription, albumDetailsResponse.briefDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardDescription, albumDetailsResponse.rewardDescription)) {
            return false;
        }
        // List equality is element by element and depends on order, so the same genres in another
        // order make the objects unequal.
        if (!Intrinsics.areEqual(this.genreIds, albumDetailsResponse.genreIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracks, albumDetailsResponse.tracks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fundingPeriodEnd, albumDetailsResponse.fundingPeriodEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promoTracksArticleId, albumDetailsResponse.promoTracksArticleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorId, albumDetailsResponse.creatorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cfAlbumStateId, albumDetailsResponse.cfAlbumStateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionArticleId, albumDetailsResponse.descriptionArticleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alraLioId, albumDetailsResponse.alraLioId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyId, albumDetailsResponse.currencyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPledged, albumDetailsResponse.isPledged)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, albumDetailsResponse.video)) {
            return false;
        }
        return true;
    }

    /**
     * Builds the usual 31-based polynomial over the same 33 fields that equals checks, so equal
     * objects always get equal hashes. Int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        // A null field adds 0. If every field is null the result is 0, and if only video is set
        // the result is just video.hashCode().
        int result = (this.autopostId == null ? 0 : this.autopostId.hashCode()) * 31;
        result = (result + (this.fee == null ? 0 : this.fee.hashCode())) * 31;
        result = (result + (this.link == null ? 0 : this.link.hashCode())) * 31;
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        result = (result + (this.caption == null ? 0 : this.caption.hashCode())) * 31;
        result = (result + (this.coverArticleId == null ? 0 : this.coverArticleId.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.cover == null ? 0 : this.cover.hashCode())) * 31;
        result = (result + (this.fundingDays == null ? 0 : this.fundingDays.hashCode())) * 31;
        result = (result + (this.timeStatusChange == null ? 0 : this.timeStatusChange.hashCode())) * 31;
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        result = (result + (this.funded == null ? 0 : this.funded.hashCode())) * 31;
        result = (result + (this.rejectionReason == null ? 0 : this.rejectionReason.hashCode())) * 31;
        result = (result + (this.rewardCost == null ? 0 : this.rewardCost.hashCode())) * 31;
        result = (result + (this.currency == null ? 0 : this.currency.hashCode())) * 31;
        result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
        result = (result + (this.fundingGoal == null ? 0 : this.fundingGoal.hashCode())) * 31;
        result = (result + (this.budget == null ? 0 : this.budget.hashCode())) * 31;
        result = (result + (this.approxReleaseDate == null ? 0 : this.approxReleaseDate.hashCode())) * 31;
        result = (result + (this.exactDate == null ? 0 : this.exactDate.hashCode())) * 31;
        result = (result + (this.briefDescription == null ? 0 : this.briefDescription.hashCode())) * 31;
        result = (result + (this.rewardDescription == null ? 0 : this.rewardDescription.hashCode())) * 31;
        result = (result + (this.genreIds == null ? 0 : this.genreIds.hashCode())) * 31;
        result = (result + (this.tracks == null ? 0 : this.tracks.hashCode())) * 31;
        result = (result + (this.fundingPeriodEnd == null ? 0 : this.fundingPeriodEnd.hashCode())) * 31;
        result = (result + (this.promoTracksArticleId == null ? 0 : this.promoTracksArticleId.hashCode())) * 31;
        result = (result + (this.creatorId == null ? 0 : this.creatorId.hashCode())) * 31;
        result = (result + (this.cfAlbumStateId == null ? 0 : this.cfAlbumStateId.hashCode())) * 31;
        result = (result + (this.descriptionArticleId == null ? 0 : this.descriptionArticleId.hashCode())) * 31;
        result = (result + (this.alraLioId == null ? 0 : this.alraLioId.hashCode())) * 31;
        result = (result + (this.currencyId == null ? 0 : this.currencyId.hashCode())) * 31;
        result = (result + (this.isPledged == null ? 0 : this.isPledged.hashCode())) * 31;
        // The last field is added without the trailing multiplication by 31, which ends the
        // polynomial.
        return result + (this.video == null ? 0 : this.video.hashCode());
    }

    /**
     * Null fields print as the text null, and nested objects and lists print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "AlbumDetailsResponse(autopostId=" + this.autopostId + ", fee=" + this.fee + ", link=" + ((Object) this.link) + ", createdAt=" + this.createdAt + ", caption=" + ((Object) this.caption) + ", coverArticleId=" + this.coverArticleId + ", title=" + ((Object) this.title) + ", cover=" + this.cover + ", fundingDays=" + this.fundingDays + ", timeStatusChange=" + this.timeStatusChange + ", updatedAt=" + this.updatedAt + ", funded=" + this.funded + ", rejectionReason=" + ((Object) this.rejectionReason) + ", rewardCost=" + this.rewardCost + ", currency=" + this.currency + ", id=" + this.id + ", fundingGoal=" + this.fundingGoal + ", budget=" + this.budget + ", approxReleaseDate=" + this.approxReleaseDate + ", exactDate=" + this.exactDate + ", briefDescription=" + ((Object) this.briefDescription) + ", rewardDescription=" + ((Object) this.rewardDescription) + ", genreIds=" + this.genreIds + ", tracks=" + this.tracks + ", fundingPeriodEnd=" + this.fundingPeriodEnd + ", promoTracksArticleId=" + this.promoTracksArticleId + ", creatorId=" + this.creatorId + ", cfAlbumStateId=" + this.cfAlbumStateId + ", descriptionArticleId=" + this.descriptionArticleId + ", alraLioId=" + this.alraLioId + ", currencyId=" + this.currencyId + ", isPledged=" + this.isPledged + ", video=" + this.video + ')';
    }
}
