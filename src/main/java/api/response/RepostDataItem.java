/*
 * Gson-mapped record of one repost: its author, id, timestamp, post URL and a can-manage flag.
 * Each field is final, starts as null and has no setter, so its value comes from reflective
 * filling such as Gson's. equals, hashCode and toString all cover the five fields in declaration
 * order, and each of them accepts nulls.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RepostDataItem {

    /**
     * The null initializers are not compile-time constants, so getters see the values set
     * reflectively. Changing one to a literal constant would let javac inline it, and the getter
     * would then ignore the deserialized value.
     */
    @SerializedName("author")
    private final AuthorResponse author = null;

    @SerializedName("id")
    private final Integer id = null;

    @SerializedName("timestamp")
    private final Long timestamp = null;

    @SerializedName("post_url")
    private final String postUrl = null;

    /**
     * The JSON key "can_manage" is stored in a field with a different Java name.
     */
    @SerializedName("can_manage")
    private final Boolean canManagePost = null;

    public final AuthorResponse getAuthor() {
        return this.author;
    }

    public final Boolean getCanManagePost() {
        return this.canManagePost;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getPostUrl() {
        return this.postUrl;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepostDataItem)) {
            return false;
        }
        final RepostDataItem repostDataItem = (RepostDataItem) other;
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // author comparison relies on AuthorResponse's own equals.
        if (!Intrinsics.areEqual(this.author, repostDataItem.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, repostDataItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, repostDataItem.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postUrl, repostDataItem.postUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.canManagePost, repostDataItem.canManagePost);
    }

    @Override
    public int hashCode() {
        AuthorResponse authorResponse = this.author;
        // A chain of 31 multipliers runs over author, id, timestamp, postUrl and canManagePost.
        // Null members add 0, so an item with every field null hashes to 0.
        int hashCode = ((authorResponse == null ? 0 : authorResponse.hashCode()) * 31
                + (this.id == null ? 0 : this.id.hashCode())) * 31;
        Long timestamp = this.timestamp;
        int hashCode2 = (hashCode + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        String postUrl = this.postUrl;
        int hashCode3 = (hashCode2 + (postUrl == null ? 0 : postUrl.hashCode())) * 31;
        Boolean canManagePost = this.canManagePost;
        return hashCode3 + (canManagePost != null ? canManagePost.hashCode() : 0);
    }

    @Override
    public String toString() {
        // StringBuilder.append prints a null field as "null", so an item that was only partly
        // filled still renders all five fields.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RepostDataItem(author=");
        stringBuilder.append(this.author);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(", postUrl=");
        stringBuilder.append(this.postUrl);
        stringBuilder.append(", canManagePost=");
        stringBuilder.append(this.canManagePost);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
