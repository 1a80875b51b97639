/*
 * Response wrapper whose data key Gson maps to a CodeData that carries a single code. equals and
 * hashCode look only at data and ignore any BaseResponse state.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import api.response.BaseResponse;

public final class AuthTokenResponse extends BaseResponse {
    @SerializedName("data")
    private CodeData data;

    public final CodeData getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthTokenResponse)) {
            return false;
        } else {
            AuthTokenResponse that = (AuthTokenResponse) other;
            return Intrinsics.areEqual(this.data, that.data);
        }
    }

    public int hashCode() {
        // A null data hashes to 0, which matches equals, where two null data values count as
        // equal.
        return this.data == null ? 0 : this.data.hashCode();
    }

    public String toString() {
        return "AuthTokenResponse(data=" + this.data + ')';
    }

}
