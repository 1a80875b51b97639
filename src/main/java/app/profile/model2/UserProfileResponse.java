/*
 * Holds a user record as read by Gson: identity and account fields, follower counts, an avatar,
 * and a nested ProfileResponse with the profile details. Every field is a boxed or object type, so
 * an absent key leaves null rather than a default such as 0 or false. Each of the seventeen fields
 * has a getter that returns it unchanged. equals and hashCode walk all seventeen in declaration
 * order and treat null as a value of its own, so the nested profile takes part through
 * ProfileResponse's own equality and hash.
 */
package app.profile.model2;

import com.google.gson.annotations.SerializedName;

import api.response.AvatarResponse;

import api.response.UserNameResponse;

import app.alralio.ProfessionalDataRequest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileResponse {

    /**
     * Integer rather than int, so a record without an id key has null here.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("user_type_id")
    private Integer userTypeId;

    /**
     * Long, while passwordAt is an Integer, so only this one holds values past Integer.MAX_VALUE.
     */
    @SerializedName("created_at")
    private Long createdAt;

    /**
     * Nested profile object; its full content takes part in this class's equals, hashCode and
     * toString.
     */
    @SerializedName("profile")
    private ProfileResponse profile;

    /**
     * A list under user_name, compared and hashed in order through each UserNameResponse.
     */
    @SerializedName("user_name")
    private List<UserNameResponse> userName;

    @SerializedName("email")
    private String email;

    /**
     * Kept apart from email; each is compared and hashed on its own.
     */
    @SerializedName("new_email")
    private String newEmail;

    @SerializedName("active")
    private Boolean active;

    @SerializedName("password_at")
    private Integer passwordAt;

    @SerializedName("avatar")
    private AvatarResponse avatar;

    /**
     * An absent count stays null, which equals treats as different from 0, though both add 0 to
     * hashCode since Integer 0 hashes as 0.
     */
    @SerializedName("followers_count")
    private Integer followersCount;

    @SerializedName("following_count")
    private Integer followingCount;

    /**
     * Boolean, so null for an absent key is distinct from false in equals; true hashes as 1231 and
     * false as 1237.
     */
    @SerializedName("is_follow")
    private Boolean isFollow;

    /**
     * The professional_data key reads into a ProfessionalDataRequest, whose own equals and
     * hashCode decide this field's part in the comparison.
     */
    @SerializedName("professional_data")
    private ProfessionalDataRequest professionalData;

    @SerializedName("link")
    private String link;

    @SerializedName("kyc_status_id")
    private Integer kycStatusId;

    /**
     * Last field in every fold and comparison, so it is hashed without a trailing multiply by 31.
     */
    @SerializedName("is_deleted")
    private Boolean isDeleted;

    public final Boolean getActive() {
        return this.active;
    }

    public final AvatarResponse getAvatar() {
        return this.avatar;
    }

    public final Long getCreatedAt() {
        return this.createdAt;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Integer getFollowersCount() {
        return this.followersCount;
    }

    public final Integer getFollowingCount() {
        return this.followingCount;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getKycStatusId() {
        return this.kycStatusId;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getNewEmail() {
        return this.newEmail;
    }

    public final Integer getPasswordAt() {
        return this.passwordAt;
    }

    public final ProfessionalDataRequest getProfessionalData() {
        return this.professionalData;
    }

    public final ProfileResponse getProfile() {
        return this.profile;
    }

    /**
     * Returns the stored list reference with no copy made here, or null when the key was absent.
     */
    public final List<UserNameResponse> getUserName() {
        return this.userName;
    }

    public final Integer getUserTypeId() {
        return this.userTypeId;
    }

    public final Boolean getIsDeleted() {
        return this.isDeleted;
    }

    public final Boolean getIsFollow() {
        return this.isFollow;
    }

    /**
     * Labels use the field names in camel case rather than the JSON keys, and the nested profile
     * prints inline through ProfileResponse.toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserProfileResponse(id=");
        sb.append(this.id);
        sb.append(", userTypeId=");
        sb.append(this.userTypeId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", newEmail=");
        sb.append(this.newEmail);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", passwordAt=");
        sb.append(this.passwordAt);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", followersCount=");
        sb.append(this.followersCount);
        sb.append(", followingCount=");
        sb.append(this.followingCount);
        sb.append(", isFollow=");
        sb.append(this.isFollow);
        sb.append(", professionalData=");
        sb.append(this.professionalData);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", kycStatusId=");
        sb.append(this.kycStatusId);
        sb.append(", isDeleted=");
        sb.append(this.isDeleted);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Same fold as ProfileResponse: i takes each field's hash, 0 when null, and the result is
     * (previous + i) * 31, with isDeleted added last through i2 and no multiply. With only
     * isDeleted set, to true, every earlier step stays 0 and the result is Boolean.TRUE's hash,
     * 1231; with only id set, to 3, it is 3 * 31^16, wrapping in int.
     */
    public final int hashCode() {
        int i;
        Integer num = this.id;
        int i2 = 0;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        // The first field has no earlier result, so its hash is only multiplied by 31.
        int i3 = i * 31;
        Integer num2 = this.userTypeId;
        if (num2 == null) {
            i = 0;
        } else {
            i = num2.hashCode();
        }
        int i4 = (i3 + i) * 31;
        Long l = this.createdAt;
        if (l == null) {
            i = 0;
        } else {
            i = l.hashCode();
        }
        int i5 = (i4 + i) * 31;
        // Calls ProfileResponse.hashCode, which folds the profile's seventeen fields in turn.
        ProfileResponse profileResponse = this.profile;
        if (profileResponse == null) {
            i = 0;
        } else {
            i = profileResponse.hashCode();
        }
        int i6 = (i5 + i) * 31;
        List<UserNameResponse> list = this.userName;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        int i7 = (i6 + i) * 31;
        String str = this.email;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i9 = (i7 + i) * 31;
        String str2 = this.newEmail;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        int i10 = (i9 + i) * 31;
        Boolean bool = this.active;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        int i11 = (i10 + i) * 31;
        Integer num3 = this.passwordAt;
        if (num3 == null) {
            i = 0;
        } else {
            i = num3.hashCode();
        }
        int i12 = (i11 + i) * 31;
        AvatarResponse avatarResponse = this.avatar;
        if (avatarResponse == null) {
            i = 0;
        } else {
            i = avatarResponse.hashCode();
        }
        int i13 = (i12 + i) * 31;
        Integer num4 = this.followersCount;
        if (num4 == null) {
            i = 0;
        } else {
            i = num4.hashCode();
        }
        int i14 = (i13 + i) * 31;
        Integer num5 = this.followingCount;
        if (num5 == null) {
            i = 0;
        } else {
            i = num5.hashCode();
        }
        int i15 = (i14 + i) * 31;
        Boolean bool2 = this.isFollow;
        if (bool2 == null) {
            i = 0;
        } else {
            i = bool2.hashCode();
        }
        int i16 = (i15 + i) * 31;
        ProfessionalDataRequest professionalDataRequest = this.professionalData;
        if (professionalDataRequest == null) {
            i = 0;
        } else {
            i = professionalDataRequest.hashCode();
        }
        int i17 = (i16 + i) * 31;
        String str3 = this.link;
        if (str3 == null) {
            i = 0;
        } else {
            i = str3.hashCode();
        }
        int i18 = (i17 + i) * 31;
        Integer num6 = this.kycStatusId;
        if (num6 == null) {
            i = 0;
        } else {
            i = num6.hashCode();
        }
        int i19 = (i18 + i) * 31;
        Boolean bool3 = this.isDeleted;
        // i2 starts at 0, so a null isDeleted adds nothing.
        if (bool3 != null) {
            i2 = bool3.hashCode();
        }
        return i19 + i2;
    }

    /**
     * Checks fields in the same order as hashCode and returns false at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only another UserProfileResponse passes.
        if (!(obj instanceof UserProfileResponse)) {
            return false;
        }
        UserProfileResponse userProfileResponse = (UserProfileResponse) obj;
        if (!Intrinsics.areEqual(this.id, userProfileResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userTypeId, userProfileResponse.userTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, userProfileResponse.createdAt)) {
            return false;
        }
        // Recurses into ProfileResponse.equals, which compares the nested preferences, locations
        // and gender in turn.
        if (!Intrinsics.areEqual(this.profile, userProfileResponse.profile)) {
            return false;
        }
        // Ordered list comparison, so the same names in another order are unequal.
        if (!Intrinsics.areEqual(this.userName, userProfileResponse.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userProfileResponse.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newEmail, userProfileResponse.newEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, userProfileResponse.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordAt, userProfileResponse.passwordAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, userProfileResponse.avatar)) {
            return false;
        }
        // followersCount and followingCount are separate checks, so swapping the two counts makes
        // records unequal.
        if (!Intrinsics.areEqual(this.followersCount, userProfileResponse.followersCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followingCount, userProfileResponse.followingCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFollow, userProfileResponse.isFollow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.professionalData, userProfileResponse.professionalData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, userProfileResponse.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kycStatusId, userProfileResponse.kycStatusId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDeleted, userProfileResponse.isDeleted)) {
            return false;
        }
        return true;
    }
}
