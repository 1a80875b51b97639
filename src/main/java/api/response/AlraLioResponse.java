/*
 * Holds one profile record as read from JSON: each @SerializedName annotation binds a snake_case
 * key to a field, and every field is a boxed or reference type, so a key missing from the payload
 * leaves its field null. Nothing in the class assigns the fields; they stay null after the
 * implicit constructor until Gson writes them by reflection, and callers then read them through
 * the getters. equals, hashCode and toString all cover the same 42 fields in one fixed order. Two
 * instances built from identical payloads therefore compare equal and hash alike, as far as the
 * nested response types define value equality of their own.
 */
package api.response;

import app.response.GenderResponse;
import app.response.GenreResponse;
import app.response.PlaceResponse;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AlraLioResponse {

    /**
     * A boxed Boolean keeps an absent or JSON null is_premium_member as null rather than false,
     * and unboxing it into a primitive boolean in that state throws NullPointerException. The same
     * holds for isFollow, isDeleted and isAuthorizedCreate.
     */
    @SerializedName("is_premium_member")
    private Boolean isPremiumMember;

    @SerializedName("youtube")
    private String youtube;

    @SerializedName("website")
    private String website;

    @SerializedName("total_applause")
    private Integer totalApplause;

    @SerializedName("twitter")
    private String twitter;

    /**
     * Although the key ends in _ids, each element is read as an IdentifiedNameResponse object, and
     * the list keeps the order of the JSON array.
     */
    @SerializedName("skill_ids")
    private List<IdentifiedNameResponse> skillIds;

    /**
     * Like locationId and fromId, each residence field holds a whole PlaceResponse rather than a
     * number, so comparing two records compares these nested objects through PlaceResponse's
     * equals.
     */
    @SerializedName("residence_country_id")
    private PlaceResponse residenceCountryId;

    @SerializedName("residence_state_id")
    private PlaceResponse residenceStateId;

    @SerializedName("residence_city_id")
    private PlaceResponse residenceCityId;

    @SerializedName("record_labels")
    private List<IdentifiedNameResponse> recordLabels;

    /**
     * Held as Long; its hash contribution is Long.hashCode, the XOR of the value's upper and lower
     * 32 bits, so values above int range still hash.
     */
    @SerializedName("premium_expire")
    private Long premiumExpire;

    @SerializedName("press_contact")
    private String pressContact;

    @SerializedName("followers_count")
    private Integer followersCount;

    @SerializedName("owner_user_id")
    private Integer ownerUserId;

    @SerializedName("is_follow")
    private Boolean isFollow;

    @SerializedName("is_deleted")
    private Boolean isDeleted;

    @SerializedName("is_authorized_create")
    private Boolean isAuthorizedCreate;

    /**
     * cover and avatar share the ImageDataResponse type, so both are compared and hashed through
     * that type's own equals and hashCode.
     */
    @SerializedName("cover")
    private ImageDataResponse cover;

    @SerializedName("created_at")
    private Long createdAt;

    @SerializedName("id")
    private Integer id;

    @SerializedName("artist")
    private String artist;

    @SerializedName("avatar")
    private ImageDataResponse avatar;

    @SerializedName("biography")
    private String biography;

    @SerializedName("birth")
    private Long birth;

    @SerializedName("booking_agent")
    private String bookingAgent;

    @SerializedName("updated_at")
    private Integer updatedAt;

    @SerializedName("org_status_id")
    private Integer orgStatusId;

    @SerializedName("org_type_id")
    private Integer orgTypeId;

    /**
     * Despite the singular key, org_name is read as a JSON array, one OrgNameResponse per element.
     */
    @SerializedName("org_name")
    private List<OrgNameResponse> orgName;

    @SerializedName("other")
    private String other;

    @SerializedName("manager")
    private String manager;

    @SerializedName("listenings_count")
    private Integer listeningsCount;

    @SerializedName("link")
    private String link;

    @SerializedName("kyc_status_id")
    private Integer kycStatusId;

    /**
     * With element type Object, Gson keeps each entry in its generic form, for example a map for a
     * JSON object, a Double for a number, or a String. Callers must cast entries themselves, and
     * equals compares those generic values.
     */
    @SerializedName("moods")
    private List<Object> moods;

    @SerializedName("location_id")
    private PlaceResponse locationId;

    @SerializedName("introduction")
    private String introduction;

    @SerializedName("from_id")
    private PlaceResponse fromId;

    @SerializedName("band_members")
    private List<BandMemberResponse> bandMembers;

    /**
     * gender_id is read as a full GenderResponse object rather than a number.
     */
    @SerializedName("gender_id")
    private GenderResponse genderId;

    @SerializedName("genre_ids")
    private List<GenreResponse> genreIds;

    @SerializedName("facebook_page")
    private String facebookPage;

    public Long getPremiumExpire() {
        return premiumExpire;
    }

    public String getPressContact() {
        return pressContact;
    }

    /**
     * Returns the stored list itself, not a copy, as every List getter here does. A caller that
     * adds or removes elements changes this record's equals and hashCode results, which breaks
     * lookups if the record already sits in a hash-based collection.
     */
    public List<IdentifiedNameResponse> getRecordLabels() {
        return recordLabels;
    }

    public PlaceResponse getResidenceCityId() {
        return residenceCityId;
    }

    public PlaceResponse getResidenceCountryId() {
        return residenceCountryId;
    }

    public PlaceResponse getResidenceStateId() {
        return residenceStateId;
    }

    public List<IdentifiedNameResponse> getSkillIds() {
        return skillIds;
    }

    public Integer getTotalApplause() {
        return totalApplause;
    }

    public String getTwitter() {
        return twitter;
    }

    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public String getWebsite() {
        return website;
    }

    public String getYoutube() {
        return youtube;
    }

    public Boolean getIsAuthorizedCreate() {
        return isAuthorizedCreate;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getIsFollow() {
        return isFollow;
    }

    public Boolean getIsPremiumMember() {
        return isPremiumMember;
    }

    public String getArtist() {
        return artist;
    }

    public ImageDataResponse getAvatar() {
        return avatar;
    }

    public List<BandMemberResponse> getBandMembers() {
        return bandMembers;
    }

    public String getBiography() {
        return biography;
    }

    public Long getBirth() {
        return birth;
    }

    public String getBookingAgent() {
        return bookingAgent;
    }

    public ImageDataResponse getCover() {
        return cover;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getFacebookPage() {
        return facebookPage;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public PlaceResponse getFromId() {
        return fromId;
    }

    public GenderResponse getGenderId() {
        return genderId;
    }

    public List<GenreResponse> getGenreIds() {
        return genreIds;
    }

    /**
     * May return null. equals does not treat id as a key: two records with the same id but, say, a
     * different followersCount compare unequal.
     */
    public Integer getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Integer getKycStatusId() {
        return kycStatusId;
    }

    public String getLink() {
        return link;
    }

    public Integer getListeningsCount() {
        return listeningsCount;
    }

    public PlaceResponse getLocationId() {
        return locationId;
    }

    public String getManager() {
        return manager;
    }

    public List<Object> getMoods() {
        return moods;
    }

    public List<OrgNameResponse> getOrgName() {
        return orgName;
    }

    public Integer getOrgStatusId() {
        return orgStatusId;
    }

    public Integer getOrgTypeId() {
        return orgTypeId;
    }

    public String getOther() {
        return other;
    }

    public Integer getOwnerUserId() {
        return ownerUserId;
    }

    /**
     * Compares the fields one at a time with Kotlin's Intrinsics.areEqual, which is true for two
     * nulls, false when exactly one side is null, and otherwise calls equals on the first value;
     * the method returns false at the first mismatch. Nested types such as ImageDataResponse and
     * PlaceResponse are compared through their own equals, so the result is only as deep as
     * theirs.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // The class is final, so this instanceof test accepts only AlraLioResponse itself. A
        // null argument also fails here, so equals(null) is false.
        if (!(o instanceof AlraLioResponse))
            return false;

        AlraLioResponse that = (AlraLioResponse) o;

        // The order of checks does not change the result, only how early a mismatch returns; it
        // matches the order in which hashCode folds the fields.
        if (!Intrinsics.areEqual(artist, that.artist))
            return false;

        if (!Intrinsics.areEqual(avatar, that.avatar))
            return false;

        // List fields compare element by element and in order, so the same band members listed in
        // another order make two records unequal, and an empty list is not equal to null.
        if (!Intrinsics.areEqual(bandMembers, that.bandMembers))
            return false;

        if (!Intrinsics.areEqual(biography, that.biography))
            return false;

        if (!Intrinsics.areEqual(birth, that.birth))
            return false;

        if (!Intrinsics.areEqual(bookingAgent, that.bookingAgent))
            return false;

        if (!Intrinsics.areEqual(cover, that.cover))
            return false;

        if (!Intrinsics.areEqual(createdAt, that.createdAt))
            return false;

        if (!Intrinsics.areEqual(facebookPage, that.facebookPage))
            return false;

        if (!Intrinsics.areEqual(fromId, that.fromId))
            return false;

        if (!Intrinsics.areEqual(genderId, that.genderId))
            return false;

        if (!Intrinsics.areEqual(genreIds, that.genreIds))
            return false;

        if (!Intrinsics.areEqual(id, that.id))
            return false;

        if (!Intrinsics.areEqual(introduction, that.introduction))
            return false;

        if (!Intrinsics.areEqual(isAuthorizedCreate, that.isAuthorizedCreate))
            return false;

        if (!Intrinsics.areEqual(locationId, that.locationId))
            return false;

        if (!Intrinsics.areEqual(manager, that.manager))
            return false;

        if (!Intrinsics.areEqual(moods, that.moods))
            return false;

        if (!Intrinsics.areEqual(orgName, that.orgName))
            return false;

        if (!Intrinsics.areEqual(orgStatusId, that.orgStatusId))
            return false;

        if (!Intrinsics.areEqual(orgTypeId, that.orgTypeId))
            return false;

        if (!Intrinsics.areEqual(other, that.other))
            return false;

        if (!Intrinsics.areEqual(ownerUserId, that.ownerUserId))
            return false;

        if (!Intrinsics.areEqual(pressContact, that.pressContact))
            return false;

        if (!Intrinsics.areEqual(recordLabels, that.recordLabels))
            return false;

        if (!Intrinsics.areEqual(residenceCityId, that.residenceCityId))
            return false;

        if (!Intrinsics.areEqual(residenceCountryId, that.residenceCountryId))
            return false;

        if (!Intrinsics.areEqual(residenceStateId, that.residenceStateId))
            return false;

        if (!Intrinsics.areEqual(skillIds, that.skillIds))
            return false;

        if (!Intrinsics.areEqual(twitter, that.twitter))
            return false;

        if (!Intrinsics.areEqual(updatedAt, that.updatedAt))
            return false;

        if (!Intrinsics.areEqual(premiumExpire, that.premiumExpire))
            return false;

        if (!Intrinsics.areEqual(followersCount, that.followersCount))
            return false;

        if (!Intrinsics.areEqual(totalApplause, that.totalApplause))
            return false;

        if (!Intrinsics.areEqual(listeningsCount, that.listeningsCount))
            return false;

        if (!Intrinsics.areEqual(website, that.website))
            return false;

        if (!Intrinsics.areEqual(kycStatusId, that.kycStatusId))
            return false;

        if (!Intrinsics.areEqual(youtube, that.youtube))
            return false;

        if (!Intrinsics.areEqual(isPremiumMember, that.isPremiumMember))
            return false;

        if (!Intrinsics.areEqual(isFollow, that.isFollow))
            return false;

        if (!Intrinsics.areEqual(link, that.link))
            return false;

        if (!Intrinsics.areEqual(isDeleted, that.isDeleted))
            return false;

        // Reached only when all 42 fields matched.
        return true;
    }

    /**
     * Folds the fields with result = 31 * result + h, where a null field adds 0, and int
     * arithmetic wraps silently on overflow. Example: with every field null except isDeleted set
     * to true, each step before the last leaves 0, and the final step gives 31 * 0 + 1231 = 1231,
     * which is Boolean.TRUE's hash.
     */
    @Override
    public int hashCode() {
        // The first field seeds result without a multiply. A record whose only non-null field is
        // artist therefore hashes to artist.hashCode() times 31 to the power 41, taken modulo
        // 2^32.
        int result = (artist == null ? 0 : artist.hashCode());
        result = 31 * result + (avatar == null ? 0 : avatar.hashCode());
        result = 31 * result + (bandMembers == null ? 0 : bandMembers.hashCode());
        result = 31 * result + (biography == null ? 0 : biography.hashCode());
        result = 31 * result + (birth == null ? 0 : birth.hashCode());
        result = 31 * result + (bookingAgent == null ? 0 : bookingAgent.hashCode());
        result = 31 * result + (cover == null ? 0 : cover.hashCode());
        result = 31 * result + (createdAt == null ? 0 : createdAt.hashCode());
        result = 31 * result + (facebookPage == null ? 0 : facebookPage.hashCode());
        result = 31 * result + (fromId == null ? 0 : fromId.hashCode());
        result = 31 * result + (genderId == null ? 0 : genderId.hashCode());
        result = 31 * result + (genreIds == null ? 0 : genreIds.hashCode());
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (introduction == null ? 0 : introduction.hashCode());
        result = 31 * result + (isAuthorizedCreate == null ? 0 : isAuthorizedCreate.hashCode());
        result = 31 * result + (locationId == null ? 0 : locationId.hashCode());
        result = 31 * result + (manager == null ? 0 : manager.hashCode());
        result = 31 * result + (moods == null ? 0 : moods.hashCode());
        result = 31 * result + (orgName == null ? 0 : orgName.hashCode());
        result = 31 * result + (orgStatusId == null ? 0 : orgStatusId.hashCode());
        result = 31 * result + (orgTypeId == null ? 0 : orgTypeId.hashCode());
        result = 31 * result + (other == null ? 0 : other.hashCode());
        result = 31 * result + (ownerUserId == null ? 0 : ownerUserId.hashCode());
        result = 31 * result + (pressContact == null ? 0 : pressContact.hashCode());
        result = 31 * result + (recordLabels == null ? 0 : recordLabels.hashCode());
        result = 31 * result + (residenceCityId == null ? 0 : residenceCityId.hashCode());
        result = 31 * result + (residenceCountryId == null ? 0 : residenceCountryId.hashCode());
        result = 31 * result + (residenceStateId == null ? 0 : residenceStateId.hashCode());
        result = 31 * result + (skillIds == null ? 0 : skillIds.hashCode());
        result = 31 * result + (twitter == null ? 0 : twitter.hashCode());
        result = 31 * result + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = 31 * result + (premiumExpire == null ? 0 : premiumExpire.hashCode());
        result = 31 * result + (followersCount == null ? 0 : followersCount.hashCode());
        result = 31 * result + (totalApplause == null ? 0 : totalApplause.hashCode());
        result = 31 * result + (listeningsCount == null ? 0 : listeningsCount.hashCode());
        result = 31 * result + (website == null ? 0 : website.hashCode());
        result = 31 * result + (kycStatusId == null ? 0 : kycStatusId.hashCode());
        result = 31 * result + (youtube == null ? 0 : youtube.hashCode());
        result = 31 * result + (isPremiumMember == null ? 0 : isPremiumMember.hashCode());
        result = 31 * result + (isFollow == null ? 0 : isFollow.hashCode());
        result = 31 * result + (link == null ? 0 : link.hashCode());
        result = 31 * result + (isDeleted == null ? 0 : isDeleted.hashCode());
        return result;
    }

    /**
     * Writes every field as name=value in the same order as equals. Nulls print as null and
     * strings are not quoted, so a comma or parenthesis inside a value can look like a field
     * boundary in logs.
     */
    @Override
    public String toString() {
        // Three labels differ from their fields: genreIds prints as genreIdsArray, moods as
        // moodIdsArray and skillIds as skillIdsArray, which matters when searching printed output.
        return "AlraLioResponse" +
                '(' +
                "artist=" + artist +
                ", avatar=" + avatar +
                ", bandMembers=" + bandMembers +
                ", biography=" + biography +
                ", birth=" + birth +
                ", bookingAgent=" + bookingAgent +
                ", cover=" + cover +
                ", createdAt=" + createdAt +
                ", facebookPage=" + facebookPage +
                ", fromId=" + fromId +
                ", genderId=" + genderId +
                ", genreIdsArray=" + genreIds +
                ", id=" + id +
                ", introduction=" + introduction +
                ", isAuthorizedCreate=" + isAuthorizedCreate +
                ", locationId=" + locationId +
                ", manager=" + manager +
                ", moodIdsArray=" + moods +
                ", orgName=" + orgName +
                ", orgStatusId=" + orgStatusId +
                ", orgTypeId=" + orgTypeId +
                ", other=" + other +
                ", ownerUserId=" + ownerUserId +
                ", pressContact=" + pressContact +
                ", recordLabels=" + recordLabels +
                ", residenceCityId=" + residenceCityId +
                ", residenceCountryId=" + residenceCountryId +
                ", residenceStateId=" + residenceStateId +
                ", skillIdsArray=" + skillIds +
                ", twitter=" + twitter +
                ", updatedAt=" + updatedAt +
                ", premiumExpire=" + premiumExpire +
                ", followersCount=" + followersCount +
                ", totalApplause=" + totalApplause +
                ", listeningsCount=" + listeningsCount +
                ", website=" + website +
                ", kycStatusId=" + kycStatusId +
                ", youtube=" + youtube +
                ", isPremiumMember=" + isPremiumMember +
                ", isFollow=" + isFollow +
                ", link=" + link +
                ", isDeleted=" + isDeleted +
                ')';
    }
}
