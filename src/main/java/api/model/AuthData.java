/*
 * Holds the access and refresh token pair that Gson reads from the access_token and refresh_token
 * keys, and it has no setters. equals compares both tokens with Intrinsics.areEqual, which treats
 * two nulls as equal.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AuthData {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthData)) {
            return false;
        } else {
            AuthData that = (AuthData) other;
            if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.refreshToken, that.refreshToken);
            }
        }
    }

    public int hashCode() {
        // Calls hashCode on both tokens with no null check, so it throws NullPointerException if
        // either token is null. With both tokens present, the result is 31 times the access hash
        // plus the refresh hash.
        int result = this.accessToken.hashCode();
        return result * 31 + this.refreshToken.hashCode();
    }

    public String toString() {
        return "AuthData(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ')';
    }

}
