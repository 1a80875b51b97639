/*
 * Immutable request body for creating a link post. Gson serializes it under the snake_case names
 * in the annotations, and it has value-style equality, hashing and a readable string form.
 */
package app.post;

import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PostLinkRequest {
    @SerializedName("post_type")
    private final int postType;
    @SerializedName("is_hidden")
    private final boolean isHidden;
    @SerializedName("link")
    private final PostLink link;

    public PostLinkRequest(int postType, boolean isHidden, PostLink postLink) {
        this.postType = postType;
        this.isHidden = isHidden;
        this.link = postLink;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostLinkRequest)) {
            return false;
        }
        PostLinkRequest postLinkRequest = (PostLinkRequest) obj;
        if (this.postType != postLinkRequest.postType) {
            return false;
        }
        if (this.isHidden != postLinkRequest.isHidden) {
            return false;
        }
        // Intrinsics.areEqual treats two null links as equal and otherwise calls the link's
        // equals.
        return Intrinsics.areEqual(this.link, postLinkRequest.link);
    }

    @Override
    public int hashCode() {
        // Fields are combined with the 31 multiplier: postType 2 and hidden true give (62+1)*31 =
        // 1953, plus the link's hash. The link is dereferenced directly, so a null link makes this
        // throw NullPointerException.
        int hashCode = this.postType * 31;
        boolean hidden = this.isHidden;
        return ((hashCode + (hidden ? 1 : 0)) * 31) + this.link.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.create("PostLinkRequest(postType=");
        sb.append(this.postType);
        sb.append(", isHidden=");
        sb.append(this.isHidden);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(')');
        return sb.toString();
    }
}
