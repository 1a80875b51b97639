/*
 * Response wrapper whose data key Gson maps to an AuthData token pair. equals compares only data.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import api.response.BaseResponse;

public final class AuthorizationResponse extends BaseResponse {
    @SerializedName("data")
    private AuthData data;

    public final AuthData getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorizationResponse)) {
            return false;
        } else {
            AuthorizationResponse that = (AuthorizationResponse) other;
            return Intrinsics.areEqual(this.data, that.data);
        }
    }

    public int hashCode() {
        // Calls hashCode on data with no null check, so it throws NullPointerException when data
        // is null, even though equals accepts two null data values.
        return this.data.hashCode();
    }

    public String toString() {
        return "AuthorizationResponse(data=" + this.data + ')';
    }
}
