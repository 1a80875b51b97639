/*
 * Holds a short artist entry as Gson fills it from JSON: id, kyc status id, name, org type id and
 * a list of org names. Getters expose every field except orgName, while equals, hashCode and
 * toString use all five.
 */
package app.concert;

import builders.StringBuilders;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import api.response.OrgNameResponse;
import format3.ListFormatter;

public final class ArtistsItemResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("kyc_status_id")
    private Integer kycStatusId;
    @SerializedName("name")
    private String name;
    @SerializedName("org_name")
    private List<OrgNameResponse> orgName;
    @SerializedName("org_type_id")
    private Integer orgTypeId;

    public final Integer getId() {
        return this.id;
    }

    public final Integer getKycStatusId() {
        return this.kycStatusId;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOrgTypeId() {
        return this.orgTypeId;
    }

    /**
     * Null-safe, field-by-field comparison; orgName matches only when it has equal elements in the
     * same order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistsItemResponse)) {
            return false;
        }
        ArtistsItemResponse o = (ArtistsItemResponse) other;
        return Intrinsics.areEqual(this.kycStatusId, o.kycStatusId) && Intrinsics.areEqual(this.name, o.name) && Intrinsics.areEqual(this.orgTypeId, o.orgTypeId) && Intrinsics.areEqual(this.id, o.id) && Intrinsics.areEqual(this.orgName, o.orgName);
    }

    /**
     * Same times-31 fold in the equals field order, with null counting as 0. With kycStatusId 1
     * and everything else null: 1*31 = 31, then 31*31 = 961, then 961*31 = 29791, then 29791*31 =
     * 923521, and adding 0 gives 923521.
     */
    @Override
    public int hashCode() {
        Integer num = this.kycStatusId;
        int i = 0;
        int result = (num != null ? num.hashCode() : 0) * 31;
        String str = this.name;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        Integer num2 = this.orgTypeId;
        int result3 = (result2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.id;
        int result4 = (result3 + (num3 != null ? num3.hashCode() : 0)) * 31;
        List<OrgNameResponse> list = this.orgName;
        if (list != null) {
            i = list.hashCode();
        }
        return result4 + i;
    }

    @Override
    public String toString() {
        // Builds the text up to orgName=, then hands the builder, the list and the closing
        // parenthesis to ListFormatter.appendList for the rest.
        return ListFormatter.appendList(StringBuilders.create("ArtistsItemResponse(kycStatusId=").append(this.kycStatusId).append(", name=").append(this.name).append(", orgTypeId=").append(this.orgTypeId).append(", id=").append(this.id).append(", orgName="), this.orgName, ')');
    }
}
