/*
 * Holds one user entry read from JSON by Gson: an avatar, a profile with names, a list of user
 * names, numeric ids and two nullable flags. Every field has a getter, and all eight fields take
 * part in equals, hashCode and toString. Two entries therefore match only when each field, nested
 * objects included, is equal.
 */
package api.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Follow {
    @SerializedName("avatar")
    private AvatarResponse avatar;
    @SerializedName("id")
    private Integer id;
    @SerializedName("kyc_status_id")
    private Integer kycStatusId;
    @SerializedName("profile")
    private FollowProfile profile;
    @SerializedName("user_name")
    private List<UserNameResponse> userName;
    @SerializedName("user_type_id")
    private Integer userTypeId;
    /**
     * The flags stay boxed, so a missing is_follow or is_deleted key reads as null, a third state
     * distinct from false. Callers must check for null before unboxing.
     */
    @SerializedName("is_follow")
    private Boolean isFollow;
    @SerializedName("is_deleted")
    private Boolean isDeleted;

    public AvatarResponse getAvatar() {
        return avatar;
    }

    public Integer getId() {
        return id;
    }

    public Integer getKycStatusId() {
        return kycStatusId;
    }

    public FollowProfile getProfile() {
        return profile;
    }

    /**
     * Returns the list itself, so changes made through the returned list also change what equals
     * and hashCode see.
     */
    public List<UserNameResponse> getUserName() {
        return userName;
    }

    public Integer getUserTypeId() {
        return userTypeId;
    }

    public Boolean getIsFollow() {
        return isFollow;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Follow)) {
            return false;
        }
        Follow other = (Follow) o;
        if (!Intrinsics.areEqual(avatar, other.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(kycStatusId, other.kycStatusId)) {
            return false;
        }
        if (!Intrinsics.areEqual(profile, other.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(userTypeId, other.userTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(isFollow, other.isFollow)) {
            return false;
        }
        if (!Intrinsics.areEqual(isDeleted, other.isDeleted)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = avatar == null ? 0 : avatar.hashCode();
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (kycStatusId == null ? 0 : kycStatusId.hashCode());
        result = result * 31 + (profile == null ? 0 : profile.hashCode());
        result = result * 31 + (userName == null ? 0 : userName.hashCode());
        result = result * 31 + (userTypeId == null ? 0 : userTypeId.hashCode());
        result = result * 31 + (isFollow == null ? 0 : isFollow.hashCode());
        return result * 31 + (isDeleted == null ? 0 : isDeleted.hashCode());
    }

    @Override
    public String toString() {
        return "FollowResponse(avatar=" + avatar + ", id=" + id + ", kycStatusId=" + kycStatusId + ", profile="
                + profile + ", userName=" + userName + ", userTypeId=" + userTypeId + ", isFollow=" + isFollow
                + ", isDeleted=" + isDeleted + ')';
    }
}
