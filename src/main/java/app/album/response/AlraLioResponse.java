/*
 * Holds the nested artist object of an album response as Gson fills it from JSON. Each field is
 * bound to a JSON key by @SerializedName and stays null when that key is absent. The type has only
 * getters, so its values come from deserialization alone. ArtistMapper.mapAlraLio and
 * ArtistDetailMapper read these values and replace nulls with defaults. equals, hashCode and
 * toString all cover the same eight fields, so two instances read from the same JSON compare equal
 * and hash alike.
 */
package app.album.response;

import api.response.OrgNameResponse;

import checks.Checks;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import format3.ListFormatter;

import builders.StringBuilders;

public final class AlraLioResponse {
    @SerializedName("artist")
    private String artistName;
    @SerializedName("avatar")
    private AvatarResponse avatar;
    @SerializedName("id")
    private Integer artistId;
    /**
     * Kept boxed so that a missing is_premium_member stays null; both mappers turn null into
     * false.
     */
    @SerializedName("is_premium_member")
    private Boolean premiumMember;
    /**
     * Read together with premiumMember; the mappers turn a null value into 0.
     */
    @SerializedName("premium_expire")
    private Integer premiumExpire;
    /**
     * mapAlraLio passes this to MemberMappersKt.isTypeThree, which reduces it to a single boolean.
     */
    @SerializedName("kyc_status_id")
    private Integer kycStatusId;
    @SerializedName("org_name")
    private List<OrgNameResponse> orgName;
    /**
     * mapAlraLio converts this with ArtistType.Companion.fromType. A null result from fromType is
     * handled like a missing value and falls back to MUSICIAN.
     */
    @SerializedName("org_type_id")
    private Integer orgTypeId;

    public final String getArtistName() {
        return this.artistName;
    }

    public final Integer getKycStatusId() {
        return this.kycStatusId;
    }

    public final List<OrgNameResponse> getOrgName() {
        return this.orgName;
    }

    public final Integer getPremiumExpire() {
        return this.premiumExpire;
    }

    public final Boolean getPremiumMember() {
        return this.premiumMember;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares id, orgTypeId, artist, premium flag, expiry, KYC status, avatar and orgName in
        // that order through Checks.areEqual, and returns false at the first mismatch. avatar and
        // orgName depend on their own equals.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlraLioResponse)) {
            return false;
        }
        AlraLioResponse alraLioResponse = (AlraLioResponse) obj;
        if (!Checks.areEqual(this.artistId, alraLioResponse.artistId)) {
            return false;
        }
        if (!Checks.areEqual(this.orgTypeId, alraLioResponse.orgTypeId)) {
            return false;
        }
        if (!Checks.areEqual(this.artistName, alraLioResponse.artistName)) {
            return false;
        }
        if (!Checks.areEqual(this.premiumMember, alraLioResponse.premiumMember)) {
            return false;
        }
        if (!Checks.areEqual(this.premiumExpire, alraLioResponse.premiumExpire)) {
            return false;
        }
        if (!Checks.areEqual(this.kycStatusId, alraLioResponse.kycStatusId)) {
            return false;
        }
        if (!Checks.areEqual(this.avatar, alraLioResponse.avatar)) {
            return false;
        }
        if (!Checks.areEqual(this.orgName, alraLioResponse.orgName)) {
            return false;
        }
        return true;
    }

    public final Integer getArtistId() {
        return this.artistId;
    }

    public final AvatarResponse getAvatar() {
        return this.avatar;
    }

    public final Integer getOrgTypeId() {
        return this.orgTypeId;
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields in the same order as equals, counting null as 0 and
        // multiplying by 31 after each field except the last. Products may wrap past the int
        // range, which hashing allows. Example: with every field null except an empty orgName
        // list, each step gives 0 and the result is that list's hash, 1.
        Integer num = this.artistId;
        int i2 = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.orgTypeId;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.artistName;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.premiumMember;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num3 = this.premiumExpire;
        int hashCode5 = (hashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.kycStatusId;
        int hashCode6 = (hashCode5 + (num4 == null ? 0 : num4.hashCode())) * 31;
        AvatarResponse avatarResponse = this.avatar;
        int hashCode7 = (hashCode6 + (avatarResponse == null ? 0 : avatarResponse.hashCode())) * 31;
        List<OrgNameResponse> list = this.orgName;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode7 + i2;
    }

    @Override
    public String toString() {
        // Writes the labels artist and isPremiumMember instead of the field names.
        // ListFormatter.appendAndClose receives the builder, the orgName list and ')', and its
        // result is returned.
        StringBuilder m = StringBuilders.start("AlraLioResponse(id=");
        m.append(this.artistId);
        m.append(", orgTypeId=");
        m.append(this.orgTypeId);
        m.append(", artist=");
        m.append(this.artistName);
        m.append(", isPremiumMember=");
        m.append(this.premiumMember);
        m.append(", premiumExpire=");
        m.append(this.premiumExpire);
        m.append(", kycStatusId=");
        m.append(this.kycStatusId);
        m.append(", avatar=");
        m.append(this.avatar);
        m.append(", orgName=");
        return ListFormatter.appendAndClose(m, this.orgName, ')');
    }
}
