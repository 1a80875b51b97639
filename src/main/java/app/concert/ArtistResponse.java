/*
 * Holds one artist record as Gson fills it from JSON, matching each field to the key in its
 * annotation. Only four fields have getters, and ArtistItemMapper reads those to build its result.
 * The other fields take part only in equals, hashCode and toString. All three of those methods
 * walk the same 23 fields in the same order, so two instances compare equal when every field
 * matches, and equal instances then share a hash.
 */
package app.concert;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import api.response.OrgNameResponse;

/**
 * Every field is a boxed type or a reference, so any key missing from the JSON leaves its field
 * null rather than zero or false.
 */
public final class ArtistResponse {
    @SerializedName("artist")
    private String artist;
    /**
     * Compared and hashed through AvatarResponse's own equals and hashCode.
     */
    @SerializedName("avatar")
    private AvatarResponse avatar;
    @SerializedName("biography")
    private String biography;
    @SerializedName("booking_agent")
    private String bookingAgent;
    /**
     * Integer values such as this one are kept as received; nothing here converts or checks them.
     */
    @SerializedName("created_at")
    private Integer createdAt;
    @SerializedName("from_id")
    private Integer fromId;
    @SerializedName("id")
    private Integer id;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("is_authorized_create")
    private Boolean isAuthorizedCreate;
    @SerializedName("kyc_status_id")
    private Integer kycStatusId;
    @SerializedName("location_id")
    private Integer locationId;
    @SerializedName("manager")
    private String manager;
    @SerializedName("notes")
    private String notes;
    /**
     * Compared as a list, so two responses holding the same org names in a different order are not
     * equal.
     */
    @SerializedName("org_name")
    private List<OrgNameResponse> orgName;
    @SerializedName("org_status_id")
    private Integer orgStatusId;
    @SerializedName("org_type_id")
    private Integer orgTypeId;
    @SerializedName("owner_user_id")
    private Integer ownerUserId;
    @SerializedName("payout_requested")
    private Boolean payoutRequested;
    @SerializedName("press_contact")
    private String pressContact;
    @SerializedName("published_at")
    private Integer publishedAt;
    @SerializedName("residence_location_id")
    private Integer residenceLocationId;
    @SerializedName("updated_at")
    private Integer updatedAt;
    @SerializedName("website")
    private String website;

    /**
     * May return null when the JSON had no artist key; ArtistItemMapper replaces null with an
     * empty string.
     */
    public final String getArtist() {
        return this.artist;
    }

    /**
     * Null when no avatar was sent, so callers must check before reading its image.
     */
    public final AvatarResponse getAvatar() {
        return this.avatar;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getOrgTypeId() {
        return this.orgTypeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without reaching the field
        // checks.
        if (!(other instanceof ArtistResponse)) {
            return false;
        }
        ArtistResponse o = (ArtistResponse) other;
        return Intrinsics.areEqual(this.fromId, o.fromId) && Intrinsics.areEqual(this.notes, o.notes) && Intrinsics.areEqual(this.artist, o.artist) && Intrinsics.areEqual(this.createdAt, o.createdAt) && Intrinsics.areEqual(this.locationId, o.locationId) && Intrinsics.areEqual(this.pressContact, o.pressContact) && Intrinsics.areEqual(this.payoutRequested, o.payoutRequested) && Intrinsics.areEqual(this.updatedAt, o.updatedAt) && Intrinsics.areEqual(this.isAuthorizedCreate, o.isAuthorizedCreate) && Intrinsics.areEqual(this.id, o.id) && Intrinsics.areEqual(this.publishedAt, o.publishedAt) && Intrinsics.areEqual(this.orgName, o.orgName) && Intrinsics.areEqual(this.introduction, o.introduction) && Intrinsics.areEqual(this.website, o.website) && Intrinsics.areEqual(this.manager, o.manager) && Intrinsics.areEqual(this.ownerUserId, o.ownerUserId) && Intrinsics.areEqual(this.orgStatusId, o.orgStatusId) && Intrinsics.areEqual(this.biography, o.biography) && Intrinsics.areEqual(this.avatar, o.avatar) && Intrinsics.areEqual(this.kycStatusId, o.kycStatusId) && Intrinsics.areEqual(this.orgTypeId, o.orgTypeId) && Intrinsics.areEqual(this.residenceLocationId, o.residenceLocationId) && Intrinsics.areEqual(this.bookingAgent, o.bookingAgent);
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running total by 31 before
     * each next field and counting a null field as 0. For example, if only residenceLocationId is
     * 2 and everything else is null, that step gives 2 * 31 = 62, and adding 0 for bookingAgent
     * keeps 62. Int overflow in the multiplications simply wraps.
     */
    @Override
    public int hashCode() {
        Integer num = this.fromId;
        int i = 0;
        int result = (num != null ? num.hashCode() : 0) * 31;
        String str = this.notes;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.artist;
        int result3 = (result2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num2 = this.createdAt;
        int result4 = (result3 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.locationId;
        int result5 = (result4 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str3 = this.pressContact;
        int result6 = (result5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Boolean bool = this.payoutRequested;
        int result7 = (result6 + (bool != null ? bool.hashCode() : 0)) * 31;
        Integer num4 = this.updatedAt;
        int result8 = (result7 + (num4 != null ? num4.hashCode() : 0)) * 31;
        Boolean bool2 = this.isAuthorizedCreate;
        int result9 = (result8 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Integer num5 = this.id;
        int result10 = (result9 + (num5 != null ? num5.hashCode() : 0)) * 31;
        Integer num6 = this.publishedAt;
        int result11 = (result10 + (num6 != null ? num6.hashCode() : 0)) * 31;
        List<OrgNameResponse> list = this.orgName;
        int result12 = (result11 + (list != null ? list.hashCode() : 0)) * 31;
        String str4 = this.introduction;
        int result13 = (result12 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.website;
        int result14 = (result13 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.manager;
        int result15 = (result14 + (str6 != null ? str6.hashCode() : 0)) * 31;
        Integer num7 = this.ownerUserId;
        int result16 = (result15 + (num7 != null ? num7.hashCode() : 0)) * 31;
        Integer num8 = this.orgStatusId;
        int result17 = (result16 + (num8 != null ? num8.hashCode() : 0)) * 31;
        String str7 = this.biography;
        int result18 = (result17 + (str7 != null ? str7.hashCode() : 0)) * 31;
        AvatarResponse avatarResponse = this.avatar;
        int result19 = (result18 + (avatarResponse != null ? avatarResponse.hashCode() : 0)) * 31;
        Integer num9 = this.kycStatusId;
        int result20 = (result19 + (num9 != null ? num9.hashCode() : 0)) * 31;
        Integer num10 = this.orgTypeId;
        int result21 = (result20 + (num10 != null ? num10.hashCode() : 0)) * 31;
        Integer num11 = this.residenceLocationId;
        int result22 = (result21 + (num11 != null ? num11.hashCode() : 0)) * 31;
        // The last field is added without a further multiply, so a response with only bookingAgent
        // set hashes to that string's own hash.
        String str8 = this.bookingAgent;
        if (str8 != null) {
            i = str8.hashCode();
        }
        return result22 + i;
    }

    /**
     * Lists all 23 fields in the equals order, so two logged responses can be compared side by
     * side; nested objects print through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ArtistResponse(fromId=").append(this.fromId).append(", notes=").append(this.notes).append(", artist=").append(this.artist).append(", createdAt=").append(this.createdAt).append(", locationId=").append(this.locationId).append(", pressContact=").append(this.pressContact).append(", payoutRequested=").append(this.payoutRequested).append(", updatedAt=").append(this.updatedAt).append(", isAuthorizedCreate=").append(this.isAuthorizedCreate).append(", id=").append(this.id).append(", publishedAt=").append(this.publishedAt).append(", orgName=").append(this.orgName).append(", introduction=").append(this.introduction).append(", website=").append(this.website).append(", manager=").append(this.manager).append(", ownerUserId=").append(this.ownerUserId).append(", orgStatusId=").append(this.orgStatusId).append(", biography=").append(this.biography).append(", avatar=").append(this.avatar).append(", kycStatusId=").append(this.kycStatusId).append(", orgTypeId=").append(this.orgTypeId).append(", residenceLocationId=").append(this.residenceLocationId).append(", bookingAgent=");
        // Continues the same builder and closes the text with a parenthesis.
        sb.append(this.bookingAgent).append(')');
        return sb.toString();
    }
}
