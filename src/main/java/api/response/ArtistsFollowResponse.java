/*
 * Holds a shorter profile record read from JSON, such as artist name, avatar, follower count and
 * premium, follow, deletion and kyc_status_id values, with each @SerializedName key filling one
 * nullable field. Gson fills the fields, and the class only exposes them through getters. It
 * defines value equality over all eleven fields, and hashCode folds the same fields in the same
 * order, so equal instances hash alike.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ArtistsFollowResponse {

    @SerializedName("id")
    private Integer id;

    /**
     * Held as Long, so comparing it with equals against an Integer holding the same number, such
     * as AlraLioResponse's ownerUserId, gives false.
     */
    @SerializedName("owner_user_id")
    private Long ownerUserId;

    @SerializedName("premium_expire")
    private Long premiumExpire;

    @SerializedName("artist")
    private String artist;

    @SerializedName("org_type_id")
    private Integer orgTypeId;

    /**
     * Typed as AvatarResponse, not the ImageDataResponse used by AlraLioResponse, so avatars from
     * the two record types are not interchangeable.
     */
    @SerializedName("avatar")
    private AvatarResponse avatar;

    @SerializedName("is_follow")
    private Boolean isFollow;

    @SerializedName("followers_count")
    private Integer followersCount;

    @SerializedName("is_premium_member")
    private Boolean isPremiumMember;

    @SerializedName("kyc_status_id")
    private Integer kycStatusId;

    @SerializedName("is_deleted")
    private Boolean isDeleted;

    public String getArtist() {
        return artist;
    }

    public AvatarResponse getAvatar() {
        return avatar;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public Integer getId() {
        return id;
    }

    public Integer getKycStatusId() {
        return kycStatusId;
    }

    /**
     * Checks the fields in declaration order with Intrinsics.areEqual, where null matches only
     * null, and stops at the first difference. A null or foreign-type argument is rejected by the
     * instanceof test.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof ArtistsFollowResponse))
            return false;

        ArtistsFollowResponse that = (ArtistsFollowResponse) o;

        if (!Intrinsics.areEqual(id, that.id))
            return false;

        if (!Intrinsics.areEqual(ownerUserId, that.ownerUserId))
            return false;

        if (!Intrinsics.areEqual(premiumExpire, that.premiumExpire))
            return false;

        if (!Intrinsics.areEqual(artist, that.artist))
            return false;

        if (!Intrinsics.areEqual(orgTypeId, that.orgTypeId))
            return false;

        if (!Intrinsics.areEqual(avatar, that.avatar))
            return false;

        if (!Intrinsics.areEqual(isFollow, that.isFollow))
            return false;

        if (!Intrinsics.areEqual(followersCount, that.followersCount))
            return false;

        if (!Intrinsics.areEqual(isPremiumMember, that.isPremiumMember))
            return false;

        if (!Intrinsics.areEqual(kycStatusId, that.kycStatusId))
            return false;

        if (!Intrinsics.areEqual(isDeleted, that.isDeleted))
            return false;

        return true;
    }

    public Integer getOrgTypeId() {
        return orgTypeId;
    }

    public Long getOwnerUserId() {
        return ownerUserId;
    }

    public Long getPremiumExpire() {
        return premiumExpire;
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with 0 for null. Example: with
     * only kycStatusId = 1 and isDeleted = false set, every step up to kycStatusId yields 0, then
     * 31 * 0 + 1 = 1, and the last step gives 31 * 1 + 1237 = 1268.
     */
    @Override
    public int hashCode() {
        int result = (id == null ? 0 : id.hashCode());
        result = 31 * result + (ownerUserId == null ? 0 : ownerUserId.hashCode());
        result = 31 * result + (premiumExpire == null ? 0 : premiumExpire.hashCode());
        result = 31 * result + (artist == null ? 0 : artist.hashCode());
        result = 31 * result + (orgTypeId == null ? 0 : orgTypeId.hashCode());
        result = 31 * result + (avatar == null ? 0 : avatar.hashCode());
        result = 31 * result + (isFollow == null ? 0 : isFollow.hashCode());
        result = 31 * result + (followersCount == null ? 0 : followersCount.hashCode());
        result = 31 * result + (isPremiumMember == null ? 0 : isPremiumMember.hashCode());
        result = 31 * result + (kycStatusId == null ? 0 : kycStatusId.hashCode());
        result = 31 * result + (isDeleted == null ? 0 : isDeleted.hashCode());
        return result;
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

    /**
     * Lists all eleven fields in declaration order, printing absent values as null.
     */
    @Override
    public String toString() {
        return "ArtistsFollowResponse" +
                '(' +
                "id=" + id +
                ", ownerUserId=" + ownerUserId +
                ", premiumExpire=" + premiumExpire +
                ", artist=" + artist +
                ", orgTypeId=" + orgTypeId +
                ", avatar=" + avatar +
                ", isFollow=" + isFollow +
                ", followersCount=" + followersCount +
                ", isPremiumMember=" + isPremiumMember +
                ", kycStatusId=" + kycStatusId +
                ", isDeleted=" + isDeleted +
                ')';
    }
}
