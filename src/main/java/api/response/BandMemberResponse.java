/*
 * Holds one member record parsed from JSON. Gson's @SerializedName annotations map snake_case keys
 * such as "org_alias" and "created_at" onto nullable fields, and the class has only getters, no
 * setters. equals, hashCode and toString all work by value over the same nine fields. They visit
 * those fields in one fixed order that starts with createdAt and ends with avatar, so equal
 * objects always get the same hash code.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BandMemberResponse {
    @SerializedName("avatar")
    private ImageDataResponse avatar;
    /**
     * A boxed Integer, so a missing key leaves it null rather than 0; the same holds for id, orgId
     * and updatedAt. Callers must check for null before unboxing.
     */
    @SerializedName("created_at")
    private Integer createdAt;
    @SerializedName("custom_org_name")
    private String customOrgName;
    @SerializedName("id")
    private Integer id;
    @SerializedName("org_alias")
    private String orgAlias;
    @SerializedName("org_id")
    private Integer orgId;
    @SerializedName("org_name")
    private String orgName;
    /**
     * getRoles returns this very list reference, so any change made through it also changes the
     * results of equals and hashCode.
     */
    @SerializedName("roles")
    private List<RoleResponse> roles;
    @SerializedName("updated_at")
    private Integer updatedAt;

    public final ImageDataResponse getAvatar() {
        return this.avatar;
    }

    public final Integer getCreatedAt() {
        return this.createdAt;
    }

    public final String getCustomOrgName() {
        return this.customOrgName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getOrgAlias() {
        return this.orgAlias;
    }

    public final Integer getOrgId() {
        return this.orgId;
    }

    public final String getOrgName() {
        return this.orgName;
    }

    public final List<RoleResponse> getRoles() {
        return this.roles;
    }

    public final Integer getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Builds a base-31 polynomial in which a null field counts as 0 and an Integer contributes its
     * own value. For example, if only updatedAt=5 is set, every earlier term is 0, hashCode8
     * becomes 5*31 = 155, and the method returns 155 because avatar adds 0.
     */
    public int hashCode() {
        Integer createdAt = this.createdAt;
        int hashCode = (createdAt == null ? 0 : createdAt.hashCode()) * 31;
        String customOrgName = this.customOrgName;
        int hashCode2 = (hashCode + (customOrgName == null ? 0 : customOrgName.hashCode())) * 31;
        Integer id = this.id;
        int hashCode3 = (hashCode2 + (id == null ? 0 : id.hashCode())) * 31;
        String orgAlias = this.orgAlias;
        int hashCode4 = (hashCode3 + (orgAlias == null ? 0 : orgAlias.hashCode())) * 31;
        Integer orgId = this.orgId;
        int hashCode5 = (hashCode4 + (orgId == null ? 0 : orgId.hashCode())) * 31;
        String orgName = this.orgName;
        int hashCode6 = (hashCode5 + (orgName == null ? 0 : orgName.hashCode())) * 31;
        List<RoleResponse> roles = this.roles;
        int hashCode7 = (hashCode6 + (roles == null ? 0 : roles.hashCode())) * 31;
        Integer updatedAt = this.updatedAt;
        int hashCode8 = (hashCode7 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        ImageDataResponse avatar = this.avatar;
        // A new field must be added here, in equals and in toString together; otherwise equal
        // objects could hash differently.
        return hashCode8 + (avatar != null ? avatar.hashCode() : 0);
    }

    /**
     * Produces text such as BandMemberResponse(createdAt=null, customOrgName=..., ...,
     * avatar=null). Null fields print as null, and nested objects use their own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BandMemberResponse(createdAt=");
        sb.append(this.createdAt);
        sb.append(", customOrgName=");
        sb.append(this.customOrgName);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", orgAlias=");
        sb.append(this.orgAlias);
        sb.append(", orgId=");
        sb.append(this.orgId);
        sb.append(", orgName=");
        sb.append(this.orgName);
        sb.append(", roles=");
        sb.append(this.roles);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Compares one field at a time with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals, and returns false at the first mismatch. Because the class is final,
     * the instanceof check accepts only this exact class, which keeps equals symmetric.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BandMemberResponse)) {
            return false;
        }
        BandMemberResponse bandMemberResponse = (BandMemberResponse) obj;
        if (!Intrinsics.areEqual(this.createdAt, bandMemberResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customOrgName, bandMemberResponse.customOrgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, bandMemberResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgAlias, bandMemberResponse.orgAlias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgId, bandMemberResponse.orgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgName, bandMemberResponse.orgName)) {
            return false;
        }
        // roles uses List.equals, which compares elements in order, so the same roles in a
        // different order make two members unequal.
        if (!Intrinsics.areEqual(this.roles, bandMemberResponse.roles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, bandMemberResponse.updatedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.avatar, bandMemberResponse.avatar);
    }
}
