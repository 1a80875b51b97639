/*
 * Holds one name entry for an org, read from JSON: a caption, an id, the owning org_id and the
 * created_at and updated_at values, all nullable. Each field has a getter. equals, hashCode and
 * toString treat the object as a value over all five fields in declaration order.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrgNameResponse {
    @SerializedName("caption")
    private String caption;
    /**
     * Kept as the raw Integer that was sent; nothing here converts it.
     */
    @SerializedName("created_at")
    private Integer createdAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("org_id")
    private Integer orgId;
    @SerializedName("updated_at")
    private Integer updatedAt;

    public final String getCaption() {
        return this.caption;
    }

    public final Integer getCreatedAt() {
        return this.createdAt;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getOrgId() {
        return this.orgId;
    }

    public final Integer getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Adds each field's hash to the running total and then multiplies by 31, with null counting as
     * 0. With only id=7 set, hashCode3 is 7*31 = 217, hashCode4 is 217*31 = 6727, and the method
     * returns 6727.
     */
    public int hashCode() {
        String caption = this.caption;
        int hashCode = (caption == null ? 0 : caption.hashCode()) * 31;
        Integer createdAt = this.createdAt;
        int hashCode2 = (hashCode + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Integer id = this.id;
        int hashCode3 = (hashCode2 + (id == null ? 0 : id.hashCode())) * 31;
        Integer orgId = this.orgId;
        int hashCode4 = (hashCode3 + (orgId == null ? 0 : orgId.hashCode())) * 31;
        Integer updatedAt = this.updatedAt;
        return hashCode4 + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    /**
     * Output looks like OrgNameResponse(caption=..., createdAt=..., id=..., orgId=...,
     * updatedAt=...), with null fields printed as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrgNameResponse(caption=");
        sb.append(this.caption);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", orgId=");
        sb.append(this.orgId);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Stops at the first differing field. Intrinsics.areEqual treats two nulls as equal and never
     * treats a null as equal to a non-null value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrgNameResponse)) {
            return false;
        }
        OrgNameResponse orgNameResponse = (OrgNameResponse) obj;
        if (!Intrinsics.areEqual(this.caption, orgNameResponse.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, orgNameResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, orgNameResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgId, orgNameResponse.orgId)) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedAt, orgNameResponse.updatedAt);
    }
}
