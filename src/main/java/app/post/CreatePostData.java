/*
 * Result of creating a post as read from JSON: an article id, and a content id under the "id" key,
 * each of which may be null.
 */
package app.post;

import app.kotlin.internal.Checks;

import com.google.gson.annotations.SerializedName;

public final class CreatePostData {
    @SerializedName("article_id")
    private final Integer articleId = null;

    @SerializedName("id")
    private final Long contentId = null;

    public final Integer getArticleId() {
        return this.articleId;
    }

    public final Long getContentId() {
        return this.contentId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePostData)) {
            return false;
        }
        CreatePostData createPostData = (CreatePostData) obj;
        return Checks.isEqual(this.articleId, createPostData.articleId) && Checks.isEqual(this.contentId, createPostData.contentId);
    }

    public String toString() {
        return "CreatePostData(articleId=" + this.articleId + ", contentId=" + this.contentId + ')';
    }

    public int hashCode() {
        Integer num = this.articleId;
        int i = 0;
        // Null ids hash as 0, so an object with both ids missing hashes to 0, and articleId 2
        // alone gives 2*31 = 62.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Long id = this.contentId;
        if (id != null) {
            i = id.hashCode();
        }
        return hashCode + i;
    }
}
