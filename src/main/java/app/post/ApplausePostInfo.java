/*
 * Applause details parsed by Gson: the applauding user, the post, its article type id and a type
 * string. The fields have no setters or constructor, so they are filled only from JSON and read
 * back through the getters.
 */
package app.post;

import app.kotlin.internal.Checks;

import com.google.gson.annotations.SerializedName;

public final class ApplausePostInfo {
    @SerializedName("article_type_id")
    private long articleTypeId;
    @SerializedName("post_id")
    private long postId;
    @SerializedName("type")
    private String type;
    @SerializedName("user_id")
    private long userId;

    public final long getArticleTypeId() {
        return this.articleTypeId;
    }

    public final long getPostId() {
        return this.postId;
    }

    public final String getType() {
        return this.type;
    }

    public final long getUserId() {
        return this.userId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplausePostInfo)) {
            return false;
        }
        ApplausePostInfo applausePostInfo = (ApplausePostInfo) obj;
        // The type string goes through the equality helper, while the three ids compare as plain
        // longs.
        return Checks.isEqual(this.type, applausePostInfo.type) && this.articleTypeId == applausePostInfo.articleTypeId && this.userId == applausePostInfo.userId && this.postId == applausePostInfo.postId;
    }

    public String toString() {
        return "ApplausePostInfo(type=" + this.type + ", articleTypeId=" + this.articleTypeId + ", userId=" + this.userId + ", postId=" + this.postId + ')';
    }

    public int hashCode() {
        // Follows the same fields as equals, folding each long as its high half XOR its low half;
        // for example, postId 7 contributes 7 because its high half is 0.
        int hashCode = this.type.hashCode() * 31;
        long articleTypeId = this.articleTypeId;
        long userId = this.userId;
        long postId = this.postId;
        return ((((hashCode + ((int) (articleTypeId ^ (articleTypeId >>> 32)))) * 31) + ((int) (userId ^ (userId >>> 32)))) * 31) + ((int) (postId ^ (postId >>> 32)));
    }
}
