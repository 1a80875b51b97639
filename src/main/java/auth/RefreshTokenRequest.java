/*
 * Value object carrying the refresh token sent to the user API to obtain a new access token; Gson
 * writes the single field under the JSON key refresh_token, and the string form, hash and equality
 * are all derived from that field.
 */
package auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request object for token generation
 */
public final class RefreshTokenRequest {

    @SerializedName("refresh_token")
    private final String refreshToken;

    public RefreshTokenRequest(final String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        return "RefreshTokenRequest(refreshToken=" + this.refreshToken + ')';
    }

    @Override
    public int hashCode() {
        return this.refreshToken.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if(this != other) {
            if(!(other instanceof RefreshTokenRequest)) {
                return false;
            } else {
                final RefreshTokenRequest request = (RefreshTokenRequest)other;
                // Two requests are equal when their tokens are equal; Intrinsics.areEqual also
                // accepts null on either side.
                return Intrinsics.areEqual(this.refreshToken, request.refreshToken);
            }
        } else {
            return true;
        }
    }
}
