/*
 * Holds one album entry parsed by Gson, shaped much like AlbumDataResponse. It adds the nested
 * alraLio object, releaseType and payoutRequested. It drops tracks, genreIds, isApplauded,
 * inPersonalList, isPremiumMember, premiumExpire and listeningsCount. Keys absent from the JSON
 * leave their fields null, and the getters return the stored values unchanged. equals, hashCode
 * and toString walk the same fields in the same order, so a field added to equals must also go
 * into hashCode to keep equal entries hashing alike.
 */
package app.album.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import api.response.CurrencyResponse;
import api.response.IdentifiedNameResponse;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

public final class AlbumListItemResponse {

    @SerializedName("album_cover_article_id")
    private Integer albumCoverArticleId;

    /**
     * albumType and releaseType both use TypeResponse, and each sits beside a plain id field read
     * from a separate key.
     */
    @SerializedName("album_type")
    private TypeResponse albumType;

    @SerializedName("album_type_id")
    private Integer albumTypeId;

    /**
     * alraLio and alraLioId come from separate keys. Nothing here checks that they agree,
     * and equals compares each of them on its own.
     */
    @SerializedName("artist_club")
    private AlraLioResponse alraLio;

    @SerializedName("artist_club_id")
    private Integer alraLioId;

    @SerializedName("autopost_id")
    private Integer autopostId;

    @SerializedName("caption")
    private String caption;

    /**
     * equals compares cost through Double.equals, so 0.0 and -0.0 differ while NaN matches NaN, in
     * step with Double.hashCode.
     */
    @SerializedName("cost")
    private Double cost;

    @SerializedName("cover")
    private CoverResponse cover;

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

    @SerializedName("id")
    private Integer id;

    @SerializedName("is_purchased")
    private Boolean isPurchased;

    @SerializedName("licence_artist_name")
    private Boolean licenceArtistName;

    @SerializedName("license_audio")
    private Boolean licenseAudio;

    @SerializedName("link")
    private String link;

    @SerializedName("listening_only")
    private Boolean listeningOnly;

    @SerializedName("payout_requested")
    private Boolean payoutRequested;

    /**
     * Each element is parsed as an IdentifiedNameResponse object. The list is null when the key is
     * missing and empty for an empty array.
     */
    @SerializedName("record_labels")
    private List<IdentifiedNameResponse> recordLabels;

    @SerializedName("release_date")
    private Integer releaseDate;

    /**
     * Parsed independently of releaseTypeId, so either one can be null or hold a different value
     * from the other.
     */
    @SerializedName("release_type")
    private TypeResponse releaseType;

    @SerializedName("release_type_id")
    private Integer releaseTypeId;

    @SerializedName("sale_album_state_id")
    private Integer saleAlbumStateId;

    @SerializedName("time_status_change")
    private Integer timeStatusChange;

    @SerializedName("title")
    private String title;

    @SerializedName("tracks_article_id")
    private Integer tracksArticleId;

    @SerializedName("updated_at")
    private Integer updatedAt;

    @SerializedName("upc_ean_code")
    private String upcEanCode;

    public final String getUpcEanCode() {
        return this.upcEanCode;
    }

    public final Integer getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Named getIsPurchased here, while AlbumDataResponse exposes the same key as isPurchased(). It
     * returns a nullable Boolean that throws NullPointerException if unboxed while null.
     */
    public final Boolean getIsPurchased() {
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

    /**
     * Null when artist_club is missing, even if artist_club_id is present, so callers must check
     * this and getAlraLioId separately.
     */
    public final AlraLioResponse getAlraLio() {
        return this.alraLio;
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

    /**
     * A boxed Double that is null when the key is absent. It carries no currency of its own; that
     * comes from the separate currency and currencyId fields.
     */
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

    /**
     * Equal only when all 31 fields match, including the nested alraLio, albumType,
     * releaseType, currency and cover objects. Two entries with the same id can still compare
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumListItemResponse)) {
            return false;
        }
        AlbumListItemResponse albumListItemResponse = (AlbumListItemResponse) other;
        // && stops at the first mismatch, and id and title are checked first, so most unequal
        // entries are rejected after one or two comparisons. Lists match element by element in
        // order, and the nested objects depend on their own equals.
        return Intrinsics.areEqual(this.id, albumListItemResponse.id) && Intrinsics.areEqual(this.title, albumListItemResponse.title) && Intrinsics.areEqual(this.saleAlbumStateId, albumListItemResponse.saleAlbumStateId) && Intrinsics.areEqual(this.creatorId, albumListItemResponse.creatorId) && Intrinsics.areEqual(this.alraLioId, albumListItemResponse.alraLioId) && Intrinsics.areEqual(this.currencyId, albumListItemResponse.currencyId) && Intrinsics.areEqual((Object) this.cost, albumListItemResponse.cost) && Intrinsics.areEqual(this.albumTypeId, albumListItemResponse.albumTypeId) && Intrinsics.areEqual(this.releaseTypeId, albumListItemResponse.releaseTypeId) && Intrinsics.areEqual(this.releaseDate, albumListItemResponse.releaseDate) && Intrinsics.areEqual(this.recordLabels, albumListItemResponse.recordLabels) && Intrinsics.areEqual(this.alraLio, albumListItemResponse.alraLio) && Intrinsics.areEqual(this.upcEanCode, albumListItemResponse.upcEanCode) && Intrinsics.areEqual(this.albumCoverArticleId, albumListItemResponse.albumCoverArticleId) && Intrinsics.areEqual(this.tracksArticleId, albumListItemResponse.tracksArticleId) && Intrinsics.areEqual(this.timeStatusChange, albumListItemResponse.timeStatusChange) && Intrinsics.areEqual(this.listeningOnly, albumListItemResponse.listeningOnly) && Intrinsics.areEqual(this.description, albumListItemResponse.description) && Intrinsics.areEqual(this.licenceArtistName, albumListItemResponse.licenceArtistName) && Intrinsics.areEqual(this.licenseAudio, albumListItemResponse.licenseAudio) && Intrinsics.areEqual(this.createdAt, albumListItemResponse.createdAt) && Intrinsics.areEqual(this.updatedAt, albumListItemResponse.updatedAt) && Intrinsics.areEqual(this.caption, albumListItemResponse.caption) && Intrinsics.areEqual(this.autopostId, albumListItemResponse.autopostId) && Intrinsics.areEqual(this.link, albumListItemResponse.link) && Intrinsics.areEqual(this.payoutRequested, albumListItemResponse.payoutRequested) && Intrinsics.areEqual(this.albumType, albumListItemResponse.albumType) && Intrinsics.areEqual(this.releaseType, albumListItemResponse.releaseType) && Intrinsics.areEqual(this.isPurchased, albumListItemResponse.isPurchased) && Intrinsics.areEqual(this.currency, albumListItemResponse.currency) && Intrinsics.areEqual(this.cover, albumListItemResponse.cover);
    }

    public final Boolean getLicenceArtistName() {
        return this.licenceArtistName;
    }

    public final Boolean getLicenseAudio() {
        return this.licenseAudio;
    }

    // Null fields contribute 0 to the hash.
    @Override
    public int hashCode() {
        // Worked example: with id 5 and title "a", the first two steps give 5, then 5 * 31 + 97 =
        // 252. The remaining 29 steps each multiply by 31 and add a field's hash, wrapping
        // silently on int overflow.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = (result * 31) + (this.title == null ? 0 : this.title.hashCode());
        result = (result * 31) + (this.saleAlbumStateId == null ? 0 : this.saleAlbumStateId.hashCode());
        result = (result * 31) + (this.creatorId == null ? 0 : this.creatorId.hashCode());
        result = (result * 31) + (this.alraLioId == null ? 0 : this.alraLioId.hashCode());
        result = (result * 31) + (this.currencyId == null ? 0 : this.currencyId.hashCode());
        result = (result * 31) + (this.cost == null ? 0 : this.cost.hashCode());
        result = (result * 31) + (this.albumTypeId == null ? 0 : this.albumTypeId.hashCode());
        result = (result * 31) + (this.releaseTypeId == null ? 0 : this.releaseTypeId.hashCode());
        result = (result * 31) + (this.releaseDate == null ? 0 : this.releaseDate.hashCode());
        result = (result * 31) + (this.recordLabels == null ? 0 : this.recordLabels.hashCode());
        result = (result * 31) + (this.alraLio == null ? 0 : this.alraLio.hashCode());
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
        result = (result * 31) + (this.payoutRequested == null ? 0 : this.payoutRequested.hashCode());
        result = (result * 31) + (this.albumType == null ? 0 : this.albumType.hashCode());
        result = (result * 31) + (this.releaseType == null ? 0 : this.releaseType.hashCode());
        result = (result * 31) + (this.isPurchased == null ? 0 : this.isPurchased.hashCode());
        result = (result * 31) + (this.currency == null ? 0 : this.currency.hashCode());
        // cover is folded in last, matching its last place in equals.
        return (result * 31) + (this.cover == null ? 0 : this.cover.hashCode());
    }

    @Override
    public String toString() {
        // Built in a single append chain that ends with ')' and toString. The nested alraLio,
        // albumType, releaseType, currency and cover parts print whatever their own toString
        // returns.
        return StringBuilders.create("AlbumListItemResponse(id=").append(this.id).append(", title=").append(this.title).append(", saleAlbumStateId=").append(this.saleAlbumStateId).append(", creatorId=").append(this.creatorId).append(", alraLioId=").append(this.alraLioId).append(", currencyId=").append(this.currencyId).append(", cost=").append(this.cost).append(", albumTypeId=").append(this.albumTypeId).append(", releaseTypeId=").append(this.releaseTypeId).append(", releaseDate=").append(this.releaseDate).append(", recordLabels=").append(this.recordLabels).append(", alraLio=").append(this.alraLio).append(", upcEanCode=").append(this.upcEanCode).append(", albumCoverArticleId=").append(this.albumCoverArticleId).append(", tracksArticleId=").append(this.tracksArticleId).append(", timeStatusChange=").append(this.timeStatusChange).append(", listeningOnly=").append(this.listeningOnly).append(", description=").append(this.description).append(", licenceArtistName=").append(this.licenceArtistName).append(", licenseAudio=").append(this.licenseAudio).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", caption=").append(this.caption).append(", autopostId=").append(this.autopostId).append(", link=").append(this.link).append(", payoutRequested=").append(this.payoutRequested).append(", albumType=").append(this.albumType).append(", releaseType=").append(this.releaseType).append(", isPurchased=").append(this.isPurchased).append(", currency=").append(this.currency).append(", cover=").append(this.cover).append(')').toString();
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

    public final String getTitle() {
        return this.title;
    }

    public final Integer getTracksArticleId() {
        return this.tracksArticleId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * equals, hashCode and toString.
     */
    public final List<IdentifiedNameResponse> getRecordLabels() {
        return this.recordLabels;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Null when the payload omits id, and two entries that both lack an id can still be equal if
     * every other field matches.
     */
    public final Integer getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    /**
     * Returns a nullable Boolean, so an absent listening_only key gives null, not false.
     */
    public final Boolean getListeningOnly() {
        return this.listeningOnly;
    }
}
