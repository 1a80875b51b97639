/*
 * Pairs a numeric type with an optional PostDataItemResponse, both fixed at construction, and
 * compares instances by those two values.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PostMediaResponse {
    @SerializedName("data")
    private final PostDataItemResponse data;
    @SerializedName("type")
    private final int type;

    public PostMediaResponse(int type, PostDataItemResponse data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Computes type*31 plus the hash of data, with null data counting as 0, so type=2 with null
     * data gives 62. A non-null data calls PostDataItemResponse.hashCode, which needs its String
     * fields to be non-null.
     */
    public int hashCode() {
        int hashCode = this.type * 31;
        return (this.data == null ? 0 : this.data.hashCode()) + hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostMediaResponse(type=");
        sb.append(this.type);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostMediaResponse)) {
            return false;
        }
        PostMediaResponse postMediaResponse = (PostMediaResponse) obj;
        if (this.type != postMediaResponse.type) {
            return false;
        }
        return Intrinsics.areEqual(this.data, postMediaResponse.data);
    }
}
