/*
 * Describes one artist entry: numeric ids for status, organisation type and record, an artist
 * string, and a list of organisation names. Gson parses these from JSON. Getters cover four
 * fields, while orgName takes part only in equals, hashCode and toString.
 */
package app.concert;

import api.response.OrgNameResponse;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CfAlbumArtistsItemResponse {
    @SerializedName("kyc_status_id")
    private Integer kycStatusId;
    @SerializedName("artist")
    private String artist;
    @SerializedName("org_type_id")
    private Integer orgTypeId;
    @SerializedName("id")
    private Integer id;
    /**
     * Each element is parsed as an OrgNameResponse object. A missing key leaves null, and an empty
     * array gives an empty list.
     */
    @SerializedName("org_name")
    private List<OrgNameResponse> orgName;

    public final Integer getId() {
        return this.id;
    }

    public final Integer getKycStatusId() {
        return this.kycStatusId;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final Integer getOrgTypeId() {
        return this.orgTypeId;
    }

    /**
     * The artist field appears in this output under the label name, so text searches in logs must
     * look for name=, not artist=.
     */
    @Override
    public String toString() {
        return "CfAlbumArtistsItemResponse(kycStatusId=" + this.kycStatusId + ", name=" + ((Object) this.artist) + ", orgTypeId=" + this.orgTypeId + ", id=" + this.id + ", orgName=" + this.orgName + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CfAlbumArtistsItemResponse)) {
            return false;
        }
        CfAlbumArtistsItemResponse cfAlbumArtistsItemResponse = (CfAlbumArtistsItemResponse) obj;
        if (!Intrinsics.areEqual(this.kycStatusId, cfAlbumArtistsItemResponse.kycStatusId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, cfAlbumArtistsItemResponse.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgTypeId, cfAlbumArtistsItemResponse.orgTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, cfAlbumArtistsItemResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgName, cfAlbumArtistsItemResponse.orgName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Five-term 31-based polynomial with null fields counted as 0. For example, id = 2 alone
        // gives (2*31 + 0) = 62, because id sits just before orgName.
        return ((((((((this.kycStatusId == null ? 0 : this.kycStatusId.hashCode()) * 31) + (this.artist == null ? 0 : this.artist.hashCode())) * 31) + (this.orgTypeId == null ? 0 : this.orgTypeId.hashCode())) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31) + (this.orgName == null ? 0 : this.orgName.hashCode());
    }
}
