/*
 * Holds a single post ID as a request body, with value equality on that ID.
 */
package api.response;

import builders.StringBuilders;

import strings.ToStringHelper;

public final class ApplaudPostRequest {

    /**
     * Gson writes this field under the JSON key "post_id".
     */
    @com.google.gson.annotations.SerializedName("post_id")
    private final int postId;

    public ApplaudPostRequest(int postId) {
        this.postId = postId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApplaudPostRequest)) return false;
        ApplaudPostRequest that = (ApplaudPostRequest) other;
        if (!(this.postId == that.postId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The ID itself is the hash, so equal requests hash alike.
        return this.postId;
    }

    @Override
    public String toString() {
        // The label reads "data=" rather than the field name.
        return ToStringHelper.appendIntToString(StringBuilders.newBuilder("ApplaudPostRequest(data="), this.postId, ')');
    }

}
