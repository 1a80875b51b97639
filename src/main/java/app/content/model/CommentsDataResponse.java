/*
 * Holds one top-level comment as read from JSON by Gson: id, author, structured message, its
 * replies and two timestamps, all nullable. The replies field nests CommentReplyResponse items,
 * which share this shape without replies of their own, so replies go one level deep in these
 * types. Getters are read-only; equals, hashCode and toString cover the six fields in one fixed
 * order.
 */
package app.content.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import api.response.AuthorResponse;
import api.response.ListWithMetaResponse;

public final class CommentsDataResponse {

    /**
     * No code here writes these fields; Gson fills them reflectively from the annotated keys, and
     * any key missing from the JSON stays null.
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
    /**
     * Equality and hashing of this field go through ListWithMetaResponse's own equals and
     * hashCode.
     */
    @SerializedName("replies")
    @Nullable
    private ListWithMetaResponse<CommentReplyResponse> replies;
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
    public final ListWithMetaResponse<CommentReplyResponse> getReplies() {
        return this.replies;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    @NotNull
    public String toString() {
        return "CommentsDataResponse(id=" + this.id + ", author=" + this.author + ", message=" + this.message + ", replies=" + this.replies + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ')';
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentsDataResponse)) {
            return false;
        }
        CommentsDataResponse commentsDataResponse = (CommentsDataResponse) obj;
        // The && chain stops at the first unequal field, so later fields, including the replies,
        // are compared only when the earlier ones match.
        return Intrinsics.areEqual(this.id, commentsDataResponse.id) && Intrinsics.areEqual(this.author, commentsDataResponse.author) && Intrinsics.areEqual(this.message, commentsDataResponse.message) && Intrinsics.areEqual(this.replies, commentsDataResponse.replies) && Intrinsics.areEqual(this.createdAt, commentsDataResponse.createdAt) && Intrinsics.areEqual(this.updatedAt, commentsDataResponse.updatedAt);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.id;
        // Same 31-multiplier chain as the reply model with one more step for replies; with only
        // createdAt set to 1, Long.hashCode gives 1 and the result is 1*31 = 31, since only
        // updatedAt follows it.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        AuthorResponse authorResponse = this.author;
        int hashCode2 = (hashCode + (authorResponse == null ? 0 : authorResponse.hashCode())) * 31;
        TextResponse textResponse = this.message;
        int hashCode3 = (hashCode2 + (textResponse == null ? 0 : textResponse.hashCode())) * 31;
        ListWithMetaResponse<CommentReplyResponse> listWithMetaResponse = this.replies;
        int hashCode4 = (hashCode3 + (listWithMetaResponse == null ? 0 : listWithMetaResponse.hashCode())) * 31;
        Long l = this.createdAt;
        int hashCode5 = (hashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.updatedAt;
        return hashCode5 + (l2 != null ? l2.hashCode() : 0);
    }
}
