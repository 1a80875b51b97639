/*
 * Maps the claims of a token check from their snake_case JSON keys into nullable fields that Gson
 * fills, and only the user type id has a getter. equals walks the fields in declaration order.
 * hashCode folds them in the same order with 31 as the multiplier and counts every null as 0, so
 * objects that are equal share a hash.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CheckTokenResponse {
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("user_type_id")
    private Integer userTypeId;
    @SerializedName("platform_id")
    private Integer platformId;
    @SerializedName("platform_group_id")
    private Integer platformGroupId;
    @SerializedName("exp")
    private Integer exp;
    @SerializedName("type")
    private String type;
    @SerializedName("force_out_num")
    private Integer forceOutNum;
    @SerializedName("is_admin")
    private Boolean isAdmin;

    public final Integer getUserTypeId() {
        return this.userTypeId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckTokenResponse)) {
            return false;
        } else {
            CheckTokenResponse that = (CheckTokenResponse) other;
            // Stops at the first field that differs. Each comparison is null-safe, so two nulls
            // count as equal.
            if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userTypeId, that.userTypeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.platformId, that.platformId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.platformGroupId, that.platformGroupId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.exp, that.exp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.forceOutNum, that.forceOutNum)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isAdmin, that.isAdmin);
            }
        }
    }

    public int hashCode() {
        // adminHash stays 0 when isAdmin is null, the same contribution a null gives every other
        // field.
        int adminHash = 0;
        // The running total reuses the name userId, but from here on it holds the combined hash of
        // every field folded so far.
        int userId = this.userId == null ? 0 : this.userId.hashCode();
        userId = userId * 31 + (this.userTypeId == null ? 0 : this.userTypeId.hashCode());
        userId = userId * 31 + (this.platformId == null ? 0 : this.platformId.hashCode());
        userId = userId * 31 + (this.platformGroupId == null ? 0 : this.platformGroupId.hashCode());
        userId = userId * 31 + (this.exp == null ? 0 : this.exp.hashCode());
        userId = userId * 31 + (this.type == null ? 0 : this.type.hashCode());
        userId = userId * 31 + (this.forceOutNum == null ? 0 : this.forceOutNum.hashCode());
        // base is the hash of the first seven fields times 31, ready for the last field to be
        // added. For example, with every field null except isAdmin set to true, the result is 0 +
        // 1231 = 1231.
        int base = userId * 31;
        if (this.isAdmin != null) {
            adminHash = this.isAdmin.hashCode();
        }

        return base + adminHash;
    }

    public String toString() {
        return "CheckTokenResponse(userId=" + this.userId + ", userTypeId=" + this.userTypeId + ", platformId=" + this.platformId + ", platformGroupId=" + this.platformGroupId + ", exp=" + this.exp + ", type=" + this.type + ", forceOutNum=" + this.forceOutNum + ", isAdmin=" + this.isAdmin + ')';
    }
}
