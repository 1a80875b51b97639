/*
 * Gson wrapper holding one nullable campaign from the JSON key campaign; equals, hashCode and
 * toString all delegate to that campaign.
 */
package app.concert;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PledgedAlbumResponse {
    @SerializedName("campaign")
    private PledgedAlbumItemResponse campaign;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PledgedAlbumResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.campaign, ((PledgedAlbumResponse) obj).campaign);
    }

    /**
     * Returns the campaign's hashCode, or 0 when campaign is null, so a wrapper hashes exactly
     * like its contents.
     */
    public int hashCode() {
        PledgedAlbumItemResponse pledgedAlbumItemResponse = this.campaign;
        return pledgedAlbumItemResponse != null ? pledgedAlbumItemResponse.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PledgedAlbumResponse(campaign=");
        sb.append(this.campaign);
        sb.append(')');
        return sb.toString();
    }

    /**
     * May return null; PledgedAlbumMapper checks it before each read.
     */
    public final PledgedAlbumItemResponse getCampaign() {
        return this.campaign;
    }
}
