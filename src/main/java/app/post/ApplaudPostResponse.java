/*
 * Response body for applauding a post. It extends the shared base response and adds the applause
 * details that Gson reads from the "data" key.
 */
package app.post;

import app.kotlin.internal.Checks;

import com.google.gson.annotations.SerializedName;

import api.response.BaseResponse;

public final class ApplaudPostResponse extends BaseResponse {
    @SerializedName("data")
    private ApplausePostInfo data;

    public final ApplausePostInfo getData() {
        return this.data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplaudPostResponse)) {
            return false;
        }
        return Checks.isEqual(this.data, ((ApplaudPostResponse) obj).data);
    }

    public String toString() {
        return "ApplaudPostResponseModel(data=" + this.data + ')';
    }

    public int hashCode() {
        // data is set only by deserialisation, so hashing relies on the payload having had a
        // "data" object.
        return this.data.hashCode();
    }
}
