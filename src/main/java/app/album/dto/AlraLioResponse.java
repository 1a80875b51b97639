/*
 * Holds the record that AlbumForSaleResponse and CfAlbumResponse read from their artist_club key,
 * as Gson fills it from JSON, with getters and value-style toString, hashCode and equals. Every
 * field may be null. The three methods walk the same six fields in the order id, title, caption,
 * orgTypeId, kycStatusId, avatar, and they must change together to keep equal objects hashing
 * alike.
 */
package app.album.dto;

import api.response.ImageDataResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AlraLioResponse {
    @com.google.gson.annotations.SerializedName("avatar")
    private ImageDataResponse avatar;
    @com.google.gson.annotations.SerializedName("caption")
    private String caption;
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;
    /**
     * AlraLioMapper passes this to MemberMappersKt.isTypeThree unchanged, null included.
     */
    @com.google.gson.annotations.SerializedName("kyc_status_id")
    private Integer kycStatusId;
    /**
     * Read by AlraLioMapper, which falls back to ArtistType.MUSICIAN when this is null.
     */
    @com.google.gson.annotations.SerializedName("org_type_id")
    private Integer orgTypeId;
    /**
     * The title field is filled from the JSON key artist, so a payload that has only a title key
     * leaves it null.
     */
    @com.google.gson.annotations.SerializedName("artist")
    private String title;

    public final ImageDataResponse getAvatar() {
        return this.avatar;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getKycStatusId() {
        return this.kycStatusId;
    }

    public final Integer getOrgTypeId() {
        return this.orgTypeId;
    }

    public final String getTitle() {
        return this.title;
    }

    public String toString() {
        // Prints the title under its Java name, not under its JSON key artist; null fields print
        // as null.
        StringBuilder sb = new StringBuilder();
        sb.append("AlraLioResponse(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", caption=");
        sb.append((Object) this.caption);
        sb.append(", orgTypeId=");
        sb.append(this.orgTypeId);
        sb.append(", kycStatusId=");
        sb.append(this.kycStatusId);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Folds the six fields as h = h * 31 + fieldHash, counting null as 0. With only id=5 set the
     * result is 5 * 31^5 = 143145755; with all fields null it is 0.
     */
    @Override
    public int hashCode() {
        int hashCode;
        Integer num = this.id;
        int i = 0;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i2 = hashCode * 31;
        String str = this.title;
        int hashCode2;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String str2 = this.caption;
        int hashCode3;
        if (str2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str2.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        Integer num2 = this.orgTypeId;
        int hashCode4;
        if (num2 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = num2.hashCode();
        }
        int i5 = (i4 + hashCode4) * 31;
        Integer num3 = this.kycStatusId;
        int hashCode5;
        if (num3 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = num3.hashCode();
        }
        int i6 = (i5 + hashCode5) * 31;
        ImageDataResponse imageDataResponse = this.avatar;
        if (imageDataResponse != null) {
            i = imageDataResponse.hashCode();
        }
        return i6 + i;
    }

    /**
     * Compares the six fields null-safely with Intrinsics.areEqual and returns false at the first
     * difference. The avatar comparison relies on ImageDataResponse's own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlraLioResponse)) {
            return false;
        }
        AlraLioResponse alraLioResponse = (AlraLioResponse) obj;
        if (!Intrinsics.areEqual(this.id, alraLioResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, alraLioResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, alraLioResponse.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgTypeId, alraLioResponse.orgTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kycStatusId, alraLioResponse.kycStatusId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, alraLioResponse.avatar)) {
            return false;
        }
        return true;
    }
}
