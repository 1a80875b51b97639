/*
 * Holds a guest token with its platform, type and recommended expiry, read by Gson from snake_case
 * keys, and only the token has a getter. Any field may be null, and equals, hashCode and toString
 * all handle a null.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GuestTokenResponse {
    @SerializedName("guest_token")
    private String guestToken;
    @SerializedName("platform_id")
    private Integer platformId;
    @SerializedName("type")
    private String type;
    @SerializedName("recommended_exp")
    private Long recommendedExp;

    public final String getGuestToken() {
        return this.guestToken;
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuestTokenResponse)) {
            return false;
        } else {
            GuestTokenResponse that = (GuestTokenResponse) other;
            if (!Intrinsics.areEqual(this.guestToken, that.guestToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.platformId, that.platformId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.recommendedExp, that.recommendedExp);
            }
        }
    }

    public int hashCode() {
        int expHash = 0;
        // Folds the fields as result*31 + hash, with null as 0, in the same order that equals
        // checks them. For example, a token hash of 5 with every other field null gives 5*31*31*31
        // = 148955.
        int result = this.guestToken == null ? 0 : this.guestToken.hashCode();
        result = result * 31 + (this.platformId == null ? 0 : this.platformId.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        int base = result * 31;
        if (this.recommendedExp != null) {
            expHash = this.recommendedExp.hashCode();
        }

        return base + expHash;
    }

    public String toString() {
        // The labels differ from the field names: guestToken prints as token and type prints as
        // tokenType.
        return "GuestTokenResponse(token=" + this.guestToken + ", platformId=" + this.platformId + ", tokenType=" + this.type + ", recommendedExp=" + this.recommendedExp + ')';
    }
}
