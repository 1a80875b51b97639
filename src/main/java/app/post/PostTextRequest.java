/*
 * Request body for creating a text post, serialized by Gson as post_type, is_hidden and text, with
 * value equality, hashing and a string form.
 */
package app.post;

import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PostTextRequest {
    @SerializedName("post_type")
    private final int postType;
    @SerializedName("is_hidden")
    private final boolean isHidden;
    @SerializedName("text")
    private final PostText text;

    /**
     * The arguments are not checked; a null PostText is stored as given.
     */
    public PostTextRequest(int postType, boolean isHidden, PostText postText) {
        this.postType = postType;
        this.isHidden = isHidden;
        this.text = postText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostTextRequest)) {
            return false;
        }
        PostTextRequest postTextRequest = (PostTextRequest) obj;
        if (this.postType != postTextRequest.postType) {
            return false;
        }
        if (this.isHidden != postTextRequest.isHidden) {
            return false;
        }
        // Compares the nested PostText through its equals, so its title and data lists are
        // compared by content.
        return Intrinsics.areEqual(this.text, postTextRequest.text);
    }

    @Override
    public int hashCode() {
        int hashCode = this.postType * 31;
        boolean hidden = this.isHidden;
        // postType 1 with hidden false gives (31+0)*31 = 961 plus the text's hash; a null text
        // makes this throw NullPointerException.
        return ((hashCode + (hidden ? 1 : 0)) * 31) + this.text.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.create("PostTextRequest(postType=");
        sb.append(this.postType);
        sb.append(", isHidden=");
        sb.append(this.isHidden);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }
}
