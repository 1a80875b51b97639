/*
 * Holds one JSON object that Gson fills from the snake_case keys given in each SerializedName
 * annotation. Every field is a boxed number, a String, a List or a nested response, so an absent
 * key leaves null rather than zero. Only some fields have getters; the rest are read only by
 * equals, hashCode and toString. All three of those walk the same 28 fields in declaration order,
 * so a new field has to be added to each of them at the same place.
 */
package app.concert;

import api.response.IdentifiedNameResponse;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AutoPostAlbumResponse {
    /**
     * Gson writes these private fields directly by reflection, matching JSON keys to the
     * SerializedName values rather than to the Java names.
     */
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;

    @com.google.gson.annotations.SerializedName("title")
    private String title;

    /**
     * funded and fundingGoal are Double and stay null, not 0.0, when their keys are absent.
     */
    @com.google.gson.annotations.SerializedName("funded")
    private Double funded;

    @com.google.gson.annotations.SerializedName("funding_goal")
    private Double fundingGoal;

    /**
     * The key is cf_album_state_id. Gson ignores unknown keys by default, so a differently spelled
     * key leaves this field null without any error.
     */
    @com.google.gson.annotations.SerializedName("cf_album_state_id")
    private Integer cfAlbumStateId;

    @com.google.gson.annotations.SerializedName("creator_id")
    private Integer creatorId;

    /**
     * The Java name alraLioId maps to the artist_club_id key. Renaming the field is harmless as
     * long as the annotation value stays the same.
     */
    @com.google.gson.annotations.SerializedName("artist_club_id")
    private Integer alraLioId;

    @com.google.gson.annotations.SerializedName("description_article_id")
    private Integer descriptionArticleId;

    @com.google.gson.annotations.SerializedName("cover_article_id")
    private Integer coverArticleId;

    /**
     * currencyId stays a plain number here. AlbumMapper converts its own response's currency with
     * AndroidContextUtils.toCurrency, but nothing in this class does that.
     */
    @com.google.gson.annotations.SerializedName("currency_id")
    private Integer currencyId;

    @com.google.gson.annotations.SerializedName("budget")
    private Double budget;

    /**
     * fee is an Integer, while budget and rewardCost are Double. Gson rejects a fractional fee
     * such as 2.5 with a JsonSyntaxException.
     */
    @com.google.gson.annotations.SerializedName("fee")
    private Integer fee;

    @com.google.gson.annotations.SerializedName("reward_cost")
    private Double rewardCost;

    /**
     * rewardDescription and the other String fields keep the JSON text exactly as received; this
     * class does no trimming or defaulting.
     */
    @com.google.gson.annotations.SerializedName("reward_description")
    private String rewardDescription;

    @com.google.gson.annotations.SerializedName("funding_days")
    private Integer fundingDays;

    /**
     * fundingPeriodEnd, approxReleaseDate, timeStatusChange, createdAt and updatedAt are all
     * Integer, so a JSON number outside the int range cannot be read into them.
     */
    @com.google.gson.annotations.SerializedName("funding_period_end")
    private Integer fundingPeriodEnd;

    @com.google.gson.annotations.SerializedName("approx_release_date")
    private Integer approxReleaseDate;

    @com.google.gson.annotations.SerializedName("time_status_change")
    private Integer timeStatusChange;

    /**
     * Despite the ids in its name, each element is a full IdentifiedNameResponse. The generic
     * field type lets Gson build those objects instead of maps.
     */
    @com.google.gson.annotations.SerializedName("genre_ids")
    private List<IdentifiedNameResponse> genreIds;

    @com.google.gson.annotations.SerializedName("brief_description")
    private String briefDescription;

    @com.google.gson.annotations.SerializedName("created_at")
    private Integer createdAt;

    @com.google.gson.annotations.SerializedName("updated_at")
    private Integer updatedAt;

    @com.google.gson.annotations.SerializedName("caption")
    private String caption;

    @com.google.gson.annotations.SerializedName("rejection_reason")
    private String rejectionReason;

    @com.google.gson.annotations.SerializedName("autopost_id")
    private Integer autopostId;

    @com.google.gson.annotations.SerializedName("link")
    private String link;

    /**
     * A nested object under artist_club, separate from the artist_club_id number above; nothing
     * here checks that the two agree.
     */
    @com.google.gson.annotations.SerializedName("artist_club")
    private CfAlbumArtistsItemResponse alraLio;

    /**
     * cover has its own CoverResponse type; equals and hashCode here rely on that type's own
     * methods for it.
     */
    @com.google.gson.annotations.SerializedName("cover")
    private CoverResponse cover;

    /**
     * Getters return the stored references as they are; null means the key was absent or null in
     * the JSON.
     */
    public final CfAlbumArtistsItemResponse getAlraLio() {
        return this.alraLio;
    }

    public final Integer getAlraLioId() {
        return this.alraLioId;
    }

    public final Integer getAutopostId() {
        return this.autopostId;
    }

    public final Integer getCfAlbumStateId() {
        return this.cfAlbumStateId;
    }

    public final CoverResponse getCover() {
        return this.cover;
    }

    public final Double getFunded() {
        return this.funded;
    }

    /**
     * Checks each field with app.kotlin.internal.Intrinsics.areEqual in declaration order and returns false at the first
     * mismatch. Nested values such as alraLio, cover and genreIds are compared as whole
     * objects.
     */
    public boolean equals(Object other) {
        // The reference check comes first, so comparing an object with itself skips the field
        // walk.
        if(this == other) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false here.
        if(!(other instanceof AutoPostAlbumResponse)) {
            return false;
        }

        AutoPostAlbumResponse objAutoPostAlbumResponse = (AutoPostAlbumResponse) other;

        if(!Intrinsics.areEqual(this.id, objAutoPostAlbumResponse.id)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.title, objAutoPostAlbumResponse.title)) {
            return false;
        }

        // Double fields are compared with Double.equals: 0.0 and -0.0 differ and two NaN values
        // match, consistent with Double.hashCode below.
        if(!Intrinsics.areEqual(this.funded, objAutoPostAlbumResponse.funded)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.fundingGoal, objAutoPostAlbumResponse.fundingGoal)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.cfAlbumStateId, objAutoPostAlbumResponse.cfAlbumStateId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.creatorId, objAutoPostAlbumResponse.creatorId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.alraLioId, objAutoPostAlbumResponse.alraLioId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.descriptionArticleId, objAutoPostAlbumResponse.descriptionArticleId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.coverArticleId, objAutoPostAlbumResponse.coverArticleId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.currencyId, objAutoPostAlbumResponse.currencyId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.budget, objAutoPostAlbumResponse.budget)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.fee, objAutoPostAlbumResponse.fee)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.rewardCost, objAutoPostAlbumResponse.rewardCost)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.rewardDescription, objAutoPostAlbumResponse.rewardDescription)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.fundingDays, objAutoPostAlbumResponse.fundingDays)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.fundingPeriodEnd, objAutoPostAlbumResponse.fundingPeriodEnd)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.approxReleaseDate, objAutoPostAlbumResponse.approxReleaseDate)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.timeStatusChange, objAutoPostAlbumResponse.timeStatusChange)) {
            return false;
        }

        // The genre lists are compared element by element through the List equals contract, so
        // order matters.
        if(!Intrinsics.areEqual(this.genreIds, objAutoPostAlbumResponse.genreIds)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.briefDescription, objAutoPostAlbumResponse.briefDescription)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.createdAt, objAutoPostAlbumResponse.createdAt)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.updatedAt, objAutoPostAlbumResponse.updatedAt)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.caption, objAutoPostAlbumResponse.caption)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.rejectionReason, objAutoPostAlbumResponse.rejectionReason)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.autopostId, objAutoPostAlbumResponse.autopostId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.link, objAutoPostAlbumResponse.link)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.alraLio, objAutoPostAlbumResponse.alraLio)) {
            return false;
        }


        // The last field's comparison is returned directly instead of going through another if.
        return Intrinsics.areEqual(this.cover, objAutoPostAlbumResponse.cover);

    }

    public final Double getFundingGoal() {
        return this.fundingGoal;
    }

    /**
     * Returns the stored list itself, so if that list is mutable, a caller that changes it also
     * changes this object's equals and hashCode results.
     */
    public final List<IdentifiedNameResponse> getGenreIds() {
        return this.genreIds;
    }

    public final Integer getId() {
        return this.id;
    }

    /**
     * Combines the 28 field hashes as h = h * 31 + fieldHash in declaration order, using 0 for a
     * null field; int overflow wraps silently. Example: if the only non-null field is autopostId =
     * 1, the hash is 1 * 31 * 31 * 31 = 29791, because link, alraLio and cover follow it.
     */
    public int hashCode() {
        // coverHash holds the last field's hash; every other field reuses i.
        int coverHash = 0;

        int i;
        if(this.id == null) {
            i = 0;
        }
        else {
            i = this.id.hashCode();
        }

        // idPart is the id's hash times 31, the first step of the chain.
        int idPart = i * 31;

        if(this.title == null) {
            i = 0;
        }
        else {
            i = this.title.hashCode();
        }

        // j is the running total, and i holds the current field's hash, set again for each field.
        int j = idPart + i;
        j = j * 31;

        if(this.funded == null) {
            i = 0;
        }
        else {
            i = this.funded.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.fundingGoal == null) {
            i = 0;
        }
        else {
            i = this.fundingGoal.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.cfAlbumStateId == null) {
            i = 0;
        }
        else {
            i = this.cfAlbumStateId.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.creatorId == null) {
            i = 0;
        }
        else {
            i = this.creatorId.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.alraLioId == null) {
            i = 0;
        }
        else {
            i = this.alraLioId.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.descriptionArticleId == null) {
            i = 0;
        }
        else {
            i = this.descriptionArticleId.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.coverArticleId == null) {
            i = 0;
        }
        else {
            i = this.coverArticleId.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.currencyId == null) {
            i = 0;
        }
        else {
            i = this.currencyId.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.budget == null) {
            i = 0;
        }
        else {
            i = this.budget.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.fee == null) {
            i = 0;
        }
        else {
            i = this.fee.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.rewardCost == null) {
            i = 0;
        }
        else {
            i = this.rewardCost.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.rewardDescription == null) {
            i = 0;
        }
        else {
            i = this.rewardDescription.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.fundingDays == null) {
            i = 0;
        }
        else {
            i = this.fundingDays.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.fundingPeriodEnd == null) {
            i = 0;
        }
        else {
            i = this.fundingPeriodEnd.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.approxReleaseDate == null) {
            i = 0;
        }
        else {
            i = this.approxReleaseDate.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.timeStatusChange == null) {
            i = 0;
        }
        else {
            i = this.timeStatusChange.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.genreIds == null) {
            i = 0;
        }
        else {
            i = this.genreIds.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.briefDescription == null) {
            i = 0;
        }
        else {
            i = this.briefDescription.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.createdAt == null) {
            i = 0;
        }
        else {
            i = this.createdAt.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.updatedAt == null) {
            i = 0;
        }
        else {
            i = this.updatedAt.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.caption == null) {
            i = 0;
        }
        else {
            i = this.caption.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.rejectionReason == null) {
            i = 0;
        }
        else {
            i = this.rejectionReason.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.autopostId == null) {
            i = 0;
        }
        else {
            i = this.autopostId.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.link == null) {
            i = 0;
        }
        else {
            i = this.link.hashCode();
        }

        j += i;
        j = j * 31;

        if(this.alraLio == null) {
            i = 0;
        }
        else {
            i = this.alraLio.hashCode();
        }

        j += i;
        j = j * 31;

        // cover is added with no multiply after it, so it contributes its hash unchanged.
        if(this.cover != null) {
            coverHash = this.cover.hashCode();
        }

        j += coverHash;

        return j;

    }


    public final String getTitle() {
        return this.title;
    }

    /**
     * Prints the fields in declaration order as name=value pairs. StringBuilder.append writes a
     * null field as the text null, and nested objects appear through their own toString.
     */
    public String toString() {
        StringBuilder sb;

        sb = new StringBuilder();

        sb.append("AutoPostAlbumResponse(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", funded=");
        sb.append(this.funded);
        sb.append(", fundingGoal=");
        sb.append(this.fundingGoal);
        sb.append(", cfAlbumStateId=");
        sb.append(this.cfAlbumStateId);
        sb.append(", creatorId=");
        sb.append(this.creatorId);
        sb.append(", alraLioId=");
        sb.append(this.alraLioId);
        sb.append(", descriptionArticleId=");
        sb.append(this.descriptionArticleId);
        sb.append(", coverArticleId=");
        sb.append(this.coverArticleId);
        sb.append(", currencyId=");
        sb.append(this.currencyId);
        sb.append(", budget=");
        sb.append(this.budget);
        sb.append(", fee=");
        sb.append(this.fee);
        sb.append(", rewardCost=");
        sb.append(this.rewardCost);
        sb.append(", rewardDescription=");
        sb.append(this.rewardDescription);
        sb.append(", fundingDays=");
        sb.append(this.fundingDays);
        sb.append(", fundingPeriodEnd=");
        sb.append(this.fundingPeriodEnd);
        sb.append(", approxReleaseDate=");
        sb.append(this.approxReleaseDate);
        sb.append(", timeStatusChange=");
        sb.append(this.timeStatusChange);
        sb.append(", genreIds=");
        sb.append(this.genreIds);
        sb.append(", briefDescription=");
        sb.append(this.briefDescription);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", rejectionReason=");
        sb.append(this.rejectionReason);
        sb.append(", autopostId=");
        sb.append(this.autopostId);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", alraLio=");
        sb.append(this.alraLio);
        sb.append(", cover=");
        sb.append(this.cover);
        // The closing parenthesis ends the ClassName(...) format, the same one AuthorResponse
        // uses.
        sb.append(')');

        return sb.toString();

    }


}
