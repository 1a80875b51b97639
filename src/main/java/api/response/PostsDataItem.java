/*
 * Pairs two parts read from JSON: the original post and, under "repost_data", the repost details.
 * Either part may be null, and the getters return them as stored. equals, hashCode and toString
 * recurse into both parts, so their cost grows with the nested post's comments and media.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PostsDataItem {
    @SerializedName("original_post")
    private OriginalPostItem originalPost;
    @SerializedName("repost_data")
    private RepostDataItem repostData;

    public final OriginalPostItem getOriginalPost() {
        return this.originalPost;
    }

    public final RepostDataItem getRepostData() {
        return this.repostData;
    }

    /**
     * The hash of originalPost times 31, plus the hash of repostData, with null counting as 0.
     * When repostData is null, the result is simply 31 times the post's hash.
     */
    public int hashCode() {
        OriginalPostItem originalPost = this.originalPost;
        int hashCode = (originalPost == null ? 0 : originalPost.hashCode()) * 31;
        RepostDataItem repostData = this.repostData;
        return hashCode + (repostData != null ? repostData.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostsDataItem(originalPost=");
        sb.append(this.originalPost);
        sb.append(", repostData=");
        sb.append(this.repostData);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostsDataItem)) {
            return false;
        }
        PostsDataItem postsDataItem = (PostsDataItem) obj;
        if (!Intrinsics.areEqual(this.originalPost, postsDataItem.originalPost)) {
            return false;
        }
        return Intrinsics.areEqual(this.repostData, postsDataItem.repostData);
    }
}
