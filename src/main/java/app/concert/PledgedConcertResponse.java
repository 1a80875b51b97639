/*
 * Gson wrapper whose only field is the object under the JSON key campaign; equals, hashCode and
 * toString each delegate to it.
 */
package app.concert;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PledgedConcertResponse {
    @SerializedName("campaign")
    private PledgedConcertItemResponse campaign;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PledgedConcertResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.campaign, ((PledgedConcertResponse) obj).campaign);
    }

    /**
     * Returns campaign.hashCode(), or 0 when campaign is null, so two wrappers with null campaigns
     * are equal and both hash to 0.
     */
    public int hashCode() {
        PledgedConcertItemResponse pledgedConcertItemResponse = this.campaign;
        return pledgedConcertItemResponse != null ? pledgedConcertItemResponse.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PledgedConcertResponse(campaign=");
        sb.append(this.campaign);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Null when the JSON had no campaign; callers must check before reading its fields.
     */
    public final PledgedConcertItemResponse getCampaign() {
        return this.campaign;
    }
}
