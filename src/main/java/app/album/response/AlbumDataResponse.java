/*
 * Holds one album's full detail as Gson reads it from JSON: each private field is filled by
 * reflection from the key in its @SerializedName. A key missing from the payload leaves its field
 * null, and every field is a boxed or reference type, so a missing key reads as null rather than 0
 * or false. Callers read the values through the getters, which return the stored references
 * unchanged. equals, hashCode and toString all walk the same 35 fields in the same order, so two
 * instances are equal only when every scalar, list and nested response object matches.
 */
package app.album.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import api.response.CurrencyResponse;
import api.response.IdentifiedNameResponse;
import api.response.TrackResponse;

import kotlin.jvm.internal.Intrinsics;

import app.content.model.StringAppender;
import builders.StringBuilders;

public final class AlbumDataResponse {

    @SerializedName("album_cover_article_id")
    private Integer albumCoverArticleId;

    @SerializedName("album_type")
    private TypeResponse albumType;

    @SerializedName("album_type_id")
    private Integer albumTypeId;

    /**
     * Filled from the artist_club_id key, while the field and getter use the name alraLioId, so
     * searching for the JSON key will not find the Java name.
     */
    @SerializedName("artist_club_id")
    private Integer alraLioId;

    @SerializedName("autopost_id")
    private Integer autopostId;

    @SerializedName("caption")
    private String caption;

    /**
     * equals compares this through Double.equals, so 0.0 and -0.0 count as different costs and NaN
     * equals NaN. hashCode uses Double.hashCode, which works on the same bits, so the two stay
     * consistent.
     */
    @SerializedName("cost")
    private Double cost;

    @SerializedName("cover")
    private CoverResponse cover;

    /**
     * Stored as a boxed Integer exactly as it arrives, with no conversion or unit handling here. A
     * number in the payload beyond int range fails to parse instead of wrapping.
     */
    @SerializedName("created_at")
    private Integer createdAt;

    @SerializedName("creator_id")
    private Integer creatorId;

    @SerializedName("currency")
    private CurrencyResponse currency;

    @SerializedName("currency_id")
    private Integer currencyId;

    @SerializedName("description")
    private String description;

    /**
     * Each element is parsed as an IdentifiedNameResponse object, so the values under this key
     * must be JSON objects, not bare numbers.
     */
    @SerializedName("genre_ids")
    private List<IdentifiedNameResponse> genreIds;

    @SerializedName("id")
    private Integer id;

    @SerializedName("is_applauded")
    private Boolean isApplauded;

    @SerializedName("is_premium_member")
    private Boolean isPremiumMember;

    @SerializedName("is_purchased")
    private Boolean isPurchased;

    @SerializedName("in_personal_list")
    private Boolean inPersonalList;

    @SerializedName("licence_artist_name")
    private Boolean licenceArtistName;

    @SerializedName("license_audio")
    private Boolean licenseAudio;

    @SerializedName("link")
    private String link;

    @SerializedName("listenings_count")
    private Integer listeningsCount;

    @SerializedName("listening_only")
    private Boolean listeningOnly;

    @SerializedName("premium_expire")
    private Integer premiumExpire;

    @SerializedName("record_labels")
    private List<IdentifiedNameResponse> recordLabels;

    @SerializedName("release_date")
    private Integer releaseDate;

    @SerializedName("release_type_id")
    private Integer releaseTypeId;

    @SerializedName("sale_album_state_id")
    private Integer saleAlbumStateId;

    @SerializedName("time_status_change")
    private Integer timeStatusChange;

    @SerializedName("title")
    private String title;

    /**
     * Each element becomes a TrackResponse. The list is null when the key is absent and empty when
     * the payload sends an empty array.
     */
    @SerializedName("tracks")
    private List<TrackResponse> tracks;

    @SerializedName("tracks_article_id")
    private Integer tracksArticleId;

    @SerializedName("updated_at")
    private Integer updatedAt;

    @SerializedName("upc_ean_code")
    private String upcEanCode;

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes what
     * this object's equals, hashCode and toString see.
     */
    public final List<TrackResponse> getTracks() {
        return this.tracks;
    }

    public final Integer getTracksArticleId() {
        return this.tracksArticleId;
    }

    public final String getUpcEanCode() {
        return this.upcEanCode;
    }

    public final Integer getUpdatedAt() {
        return this.updatedAt;
    }

    public final Boolean getInPersonalList() {
        return this.inPersonalList;
    }

    /**
     * Returns a nullable Boolean: an absent key gives null, and unboxing that with ! or in an if
     * throws NullPointerException.
     */
    public final Boolean isPremiumMember() {
        return this.isPremiumMember;
    }

    /**
     * AlbumListItemResponse exposes the same is_purchased key as getIsPurchased, so code that
     * moves between the two types must switch accessor names.
     */
    public final Boolean isPurchased() {
        return this.isPurchased;
    }

    public final Integer getAlbumCoverArticleId() {
        return this.albumCoverArticleId;
    }

    public final TypeResponse getAlbumType() {
        return this.albumType;
    }

    public final Integer getAlbumTypeId() {
        return this.albumTypeId;
    }

    public final Integer getAlraLioId() {
        return this.alraLioId;
    }

    public final Integer getAutopostId() {
        return this.autopostId;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Double getCost() {
        return this.cost;
    }

    public final CoverResponse getCover() {
        return this.cover;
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

    public final String getDescription() {
        return this.description;
    }

    public final List<IdentifiedNameResponse> getGenreIds() {
        return this.genreIds;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Boolean getLicenceArtistName() {
        return this.licenceArtistName;
    }

    public final Boolean getLicenseAudio() {
        return this.licenseAudio;
    }

    public final String getLink() {
        return this.link;
    }

    public final Boolean getListeningOnly() {
        return this.listeningOnly;
    }

    public final Integer getListeningsCount() {
        return this.listeningsCount;
    }

    public final Integer getPremiumExpire() {
        return this.premiumExpire;
    }

    public final List<IdentifiedNameResponse> getRecordLabels() {
        return this.recordLabels;
    }

    public final Integer getReleaseDate() {
        return this.releaseDate;
    }

    public final Integer getReleaseTypeId() {
        return this.releaseTypeId;
    }

    public final Integer getSaleAlbumStateId() {
        return this.saleAlbumStateId;
    }

    public final Integer getTimeStatusChange() {
        return this.timeStatusChange;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check skips all 35 field comparisons when an object is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for other types, and the class is final, so no subclass
        // can make equals asymmetric.
        if (!(other instanceof AlbumDataResponse)) {
            return false;
        }
        AlbumDataResponse albumDataResponse = (AlbumDataResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. A field missing from both payloads therefore matches, while null against a value
        // does not. Lists match element by element in order. The nested TypeResponse,
        // CoverResponse, CurrencyResponse and TrackResponse values depend on their own equals. The
        // (Object) cast on cost selects the Object overload and so Double.equals, not a numeric
        // comparison.
        return Intrinsics.areEqual(this.id, albumDataResponse.id) && Intrinsics.areEqual(this.saleAlbumStateId, albumDataResponse.saleAlbumStateId) && Intrinsics.areEqual(this.creatorId, albumDataResponse.creatorId) && Intrinsics.areEqual(this.alraLioId, albumDataResponse.alraLioId) && Intrinsics.areEqual(this.currencyId, albumDataResponse.currencyId) && Intrinsics.areEqual((Object) this.cost, albumDataResponse.cost) && Intrinsics.areEqual(this.title, albumDataResponse.title) && Intrinsics.areEqual(this.albumTypeId, albumDataResponse.albumTypeId) && Intrinsics.areEqual(this.releaseTypeId, albumDataResponse.releaseTypeId) && Intrinsics.areEqual(this.releaseDate, albumDataResponse.releaseDate) && Intrinsics.areEqual(this.genreIds, albumDataResponse.genreIds) && Intrinsics.areEqual(this.recordLabels, albumDataResponse.recordLabels) && Intrinsics.areEqual(this.upcEanCode, albumDataResponse.upcEanCode) && Intrinsics.areEqual(this.albumCoverArticleId, albumDataResponse.albumCoverArticleId) && Intrinsics.areEqual(this.tracksArticleId, albumDataResponse.tracksArticleId) && Intrinsics.areEqual(this.timeStatusChange, albumDataResponse.timeStatusChange) && Intrinsics.areEqual(this.listeningOnly, albumDataResponse.listeningOnly) && Intrinsics.areEqual(this.description, albumDataResponse.description) && Intrinsics.areEqual(this.licenceArtistName, albumDataResponse.licenceArtistName) && Intrinsics.areEqual(this.licenseAudio, albumDataResponse.licenseAudio) && Intrinsics.areEqual(this.createdAt, albumDataResponse.createdAt) && Intrinsics.areEqual(this.updatedAt, albumDataResponse.updatedAt) && Intrinsics.areEqual(this.caption, albumDataResponse.caption) && Intrinsics.areEqual(this.autopostId, albumDataResponse.autopostId) && Intrinsics.areEqual(this.link, albumDataResponse.link) && Intrinsics.areEqual(this.albumType, albumDataResponse.albumType) && Intrinsics.areEqual(this.cover, albumDataResponse.cover) && Intrinsics.areEqual(this.tracks, albumDataResponse.tracks) && Intrinsics.areEqual(this.isPurchased, albumDataResponse.isPurchased) && Intrinsics.areEqual(this.currency, albumDataResponse.currency) && Intrinsics.areEqual(this.isApplauded, albumDataResponse.isApplauded) && Intrinsics.areEqual(this.inPersonalList, albumDataResponse.inPersonalList) && Intrinsics.areEqual(this.isPremiumMember, albumDataResponse.isPremiumMember) && Intrinsics.areEqual(this.premiumExpire, albumDataResponse.premiumExpire) && Intrinsics.areEqual(this.listeningsCount, albumDataResponse.listeningsCount);
    }

    // Null fields contribute 0 to the hash.
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash. Overflow
        // wraps silently, which does no harm because only agreement with equals matters. Example:
        // with id 1, saleAlbumStateId 2 and everything else null, the first two steps give 1, then
        // 1 * 31 + 2 = 33.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = (result * 31) + (this.saleAlbumStateId == null ? 0 : this.saleAlbumStateId.hashCode());
        result = (result * 31) + (this.creatorId == null ? 0 : this.creatorId.hashCode());
        result = (result * 31) + (this.alraLioId == null ? 0 : this.alraLioId.hashCode());
        result = (result * 31) + (this.currencyId == null ? 0 : this.currencyId.hashCode());
        result = (result * 31) + (this.cost == null ? 0 : this.cost.hashCode());
        result = (result * 31) + (this.title == null ? 0 : this.title.hashCode());
        result = (result * 31) + (this.albumTypeId == null ? 0 : this.albumTypeId.hashCode());
        result = (result * 31) + (this.releaseTypeId == null ? 0 : this.releaseTypeId.hashCode());
        result = (result * 31) + (this.releaseDate == null ? 0 : this.releaseDate.hashCode());
        result = (result * 31) + (this.genreIds == null ? 0 : this.genreIds.hashCode());
        result = (result * 31) + (this.recordLabels == null ? 0 : this.recordLabels.hashCode());
        result = (result * 31) + (this.upcEanCode == null ? 0 : this.upcEanCode.hashCode());
        result = (result * 31) + (this.albumCoverArticleId == null ? 0 : this.albumCoverArticleId.hashCode());
        result = (result * 31) + (this.tracksArticleId == null ? 0 : this.tracksArticleId.hashCode());
        result = (result * 31) + (this.timeStatusChange == null ? 0 : this.timeStatusChange.hashCode());
        result = (result * 31) + (this.listeningOnly == null ? 0 : this.listeningOnly.hashCode());
        result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
        result = (result * 31) + (this.licenceArtistName == null ? 0 : this.licenceArtistName.hashCode());
        result = (result * 31) + (this.licenseAudio == null ? 0 : this.licenseAudio.hashCode());
        result = (result * 31) + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = (result * 31) + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        result = (result * 31) + (this.caption == null ? 0 : this.caption.hashCode());
        result = (result * 31) + (this.autopostId == null ? 0 : this.autopostId.hashCode());
        result = (result * 31) + (this.link == null ? 0 : this.link.hashCode());
        result = (result * 31) + (this.albumType == null ? 0 : this.albumType.hashCode());
        result = (result * 31) + (this.cover == null ? 0 : this.cover.hashCode());
        result = (result * 31) + (this.tracks == null ? 0 : this.tracks.hashCode());
        result = (result * 31) + (this.isPurchased == null ? 0 : this.isPurchased.hashCode());
        result = (result * 31) + (this.currency == null ? 0 : this.currency.hashCode());
        result = (result * 31) + (this.isApplauded == null ? 0 : this.isApplauded.hashCode());
        result = (result * 31) + (this.inPersonalList == null ? 0 : this.inPersonalList.hashCode());
        result = (result * 31) + (this.isPremiumMember == null ? 0 : this.isPremiumMember.hashCode());
        result = (result * 31) + (this.premiumExpire == null ? 0 : this.premiumExpire.hashCode());
        // Changing the order of these steps changes every hash value, but the result still agrees
        // with equals as long as every field compared there is folded in here too.
        return (result * 31) + (this.listeningsCount == null ? 0 : this.listeningsCount.hashCode());
    }

    @Override
    public String toString() {
        // The label for inPersonalList is printed as isAlbumInPersonalList, so log output matches
        // neither the field nor the in_personal_list key. The last value, listeningsCount, and the
        // closing parenthesis go to StringAppender.appendIntAndChar instead of into the chain.
        return StringAppender.appendIntAndChar(StringBuilders.create("AlbumDataResponse(id=").append(this.id).append(", saleAlbumStateId=").append(this.saleAlbumStateId).append(", creatorId=").append(this.creatorId).append(", alraLioId=").append(this.alraLioId).append(", currencyId=").append(this.currencyId).append(", cost=").append(this.cost).append(", title=").append(this.title).append(", albumTypeId=").append(this.albumTypeId).append(", releaseTypeId=").append(this.releaseTypeId).append(", releaseDate=").append(this.releaseDate).append(", genreIds=").append(this.genreIds).append(", recordLabels=").append(this.recordLabels).append(", upcEanCode=").append(this.upcEanCode).append(", albumCoverArticleId=").append(this.albumCoverArticleId).append(", tracksArticleId=").append(this.tracksArticleId).append(", timeStatusChange=").append(this.timeStatusChange).append(", listeningOnly=").append(this.listeningOnly).append(", description=").append(this.description).append(", licenceArtistName=").append(this.licenceArtistName).append(", licenseAudio=").append(this.licenseAudio).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", caption=").append(this.caption).append(", autopostId=").append(this.autopostId).append(", link=").append(this.link).append(", albumType=").append(this.albumType).append(", cover=").append(this.cover).append(", tracks=").append(this.tracks).append(", isPurchased=").append(this.isPurchased).append(", currency=").append(this.currency).append(", isApplauded=").append(this.isApplauded).append(", isAlbumInPersonalList=").append(this.inPersonalList).append(", isPremiumMember=").append(this.isPremiumMember).append(", premiumExpire=").append(this.premiumExpire).append(", listeningsCount="), this.listeningsCount, ')');
    }
}
