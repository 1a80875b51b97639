/*
 * An immutable comment value that carries its replies, following the data-class pattern: a
 * mask-driven copy, field-by-field equality, a matching hash code and a readable toString.
 * CommentAction.NewComment carries it as its payload.
 */
package comments.model;

import app.feed3.Author;
import app.feed3.Text;
import kotlin.jvm.internal.Intrinsics;

public final class Comment {
    public final int id;
    public final Author author;
    public final long createdAt;
    public final Text text;
    public final long updatedAt;
    public final Replies replies;

    public Comment(int id, Author author, Text text, long createdAt, long updatedAt, Replies replies) {
        this.id = id;
        this.author = author;
        this.text = text;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.replies = replies;
    }

    /**
     * Each set bit in mask keeps the source's field and ignores the argument. Bit 1 is id, 2
     * author, 4 text, 8 createdAt, 16 updatedAt and 32 replies. For example, mask 20 (4 + 16)
     * keeps the source's text and updatedAt and takes the other four fields from the arguments.
     */
    public static Comment copy(Comment source, int id, Author author, Text text, long createdAt, long updatedAt, Replies replies, int mask) {
        int newId = (mask & 1) != 0 ? source.id : id;
        Author newAuthor = (mask & 2) != 0 ? source.author : author;
        Text newText = (mask & 4) != 0 ? source.text : text;
        long newCreatedAt = (mask & 8) != 0 ? source.createdAt : createdAt;
        long newUpdatedAt = (mask & 16) != 0 ? source.updatedAt : updatedAt;
        Replies newReplies = (mask & 32) != 0 ? source.replies : replies;
        // The checks run on the merged values, so a null argument is allowed when its mask bit
        // replaces it with the source's field.
        Intrinsics.checkNotNullParameter(newAuthor, "author");
        Intrinsics.checkNotNullParameter(newText, "text");
        Intrinsics.checkNotNullParameter(newReplies, "replies");
        return new Comment(newId, newAuthor, newText, newCreatedAt, newUpdatedAt, newReplies);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Comment)) {
            return false;
        }
        Comment that = (Comment) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, that.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        if (this.updatedAt != that.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replies, that.replies)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are combined in declaration order with the usual multiply-by-31 scheme,
        // matching the fields compared in equals.
        int result = this.id * 31;
        int result2 = (this.author.hashCode() + result) * 31;
        int result3 = (this.text.hashCode() + result2) * 31;
        long created = this.createdAt;
        long updated = updatedAt;
        // Each long is folded to an int by XOR-ing its high and low 32 bits. author, text and
        // replies are dereferenced here, so a null in any of them, which the constructor does not
        // check, throws NullPointerException.
        return this.replies.hashCode() + ((result3 + ((int) (created ^ (created >>> 32)))) * 31 + ((int) (updated ^ (updated >>> 32)))) * 31;
    }

    @Override
    public String toString() {
        return "Comment(id=" + this.id + ", author=" + this.author + ", text=" + this.text + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", replies=" + this.replies + ')';
    }
}
