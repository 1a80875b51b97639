/*
 * Gson response wrapper whose only own field is the created post's data under the data key.
 * Equality, hashing and the string form consider only that field, not anything inherited from
 * BaseResponse.
 */
package app.post;

import api.response.BaseResponse;

import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PostResponse extends BaseResponse {

    @SerializedName("data")
    private final CreatePostData data = null;

    public final CreatePostData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((PostResponse) obj).data);
    }

    @Override
    public int hashCode() {
        CreatePostData createPostData = this.data;
        if (createPostData == null) {
            // Null data hashes to 0, consistent with equals, which treats two null values as
            // equal.
            return 0;
        }
        return createPostData.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.create("PostResponse(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
