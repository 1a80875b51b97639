/*
 * Holds one reply to a comment as read from JSON by Gson: an id, an author, a structured text
 * message and two timestamps, each of which may be null. Read-only getters expose the values, and
 * equals, hashCode and toString all cover the same five fields in one fixed order.
 */
package app.content.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import api.response.AuthorResponse;

public final class CommentReplyResponse {

    /**
     * Nothing in this class assigns the fields; Gson sets them by reflection from the key named in
     * each annotation and leaves null any key absent from the JSON.
     */
    @SerializedName("id")
    @Nullable
    private Integer id;
    @SerializedName("author")
    @Nullable
    private AuthorResponse author;
    @SerializedName("message")
    @Nullable
    private TextResponse message;
    @SerializedName("created_at")
    @Nullable
    private Long createdAt;
    @SerializedName("updated_at")
    @Nullable
    private Long updatedAt;

    @Nullable
    public final AuthorResponse getAuthor() {
        return this.author;
    }

    @Nullable
    public final Long getCreatedAt() {
        return this.createdAt;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final TextResponse getMessage() {
        return this.message;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    @NotNull
    public String toString() {
        return "CommentReplyResponse(id=" + this.id + ", author=" + this.author + ", message=" + this.message + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ')';
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentReplyResponse)) {
            return false;
        }
        CommentReplyResponse commentReplyResponse = (CommentReplyResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and a single null as unequal, so a reply
        // missing a field only matches another reply missing that same field.
        return Intrinsics.areEqual(this.id, commentReplyResponse.id) && Intrinsics.areEqual(this.author, commentReplyResponse.author) && Intrinsics.areEqual(this.message, commentReplyResponse.message) && Intrinsics.areEqual(this.createdAt, commentReplyResponse.createdAt) && Intrinsics.areEqual(this.updatedAt, commentReplyResponse.updatedAt);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.id;
        // Each field adds its hash, or 0 when null, and the sum is multiplied by 31; with only id
        // 5 set this gives 5*31*31*31*31 = 4617605, and larger sums wrap silently on int overflow.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        AuthorResponse authorResponse = this.author;
        int hashCode2 = (hashCode + (authorResponse == null ? 0 : authorResponse.hashCode())) * 31;
        TextResponse textResponse = this.message;
        int hashCode3 = (hashCode2 + (textResponse == null ? 0 : textResponse.hashCode())) * 31;
        Long l = this.createdAt;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.updatedAt;
        return hashCode4 + (l2 != null ? l2.hashCode() : 0);
    }
}
