/*
 * Value returned by post creation: articleId and contentId, both used for equality, hashing and
 * printing.
 */
package app.interaction;

import builders.StringBuilders;

public final class CreatePostModel {
    public final int articleId;
    public final long contentId;

    public CreatePostModel(int articleId, long contentId) {
        super();
        this.articleId = articleId;
        this.contentId = contentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CreatePostModel)) return false;
        CreatePostModel it = ((CreatePostModel) obj);
        if (this.articleId != it.articleId) return false;
        if (this.contentId != it.contentId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from articleId itself and mixes in contentId with factor 31, after
        // hashLong XORs the two halves of the long.
        int result = articleId;
        result = result * 31 + hashLong(contentId);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("CreatePostModel(articleId=");
        sb.append(articleId).append(", contentId=").append(contentId).append(')');
        return sb.toString();
    }

    private static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }
}
