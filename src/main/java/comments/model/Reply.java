/*
 * An immutable single reply: an id, an author, optional text and two timestamps. Equality, hashing
 * and toString run field by field, like Comment but without nested replies.
 */
package comments.model;

import app.feed3.Author;
import app.feed3.Text;
import kotlin.jvm.internal.Intrinsics;

public final class Reply {
    public final int id;
    public final Author author;
    public final Text text;
    public final long createdAt;
    public final long updatedAt;

    public Reply(int id, Author author, Text text, long createdAt, long updatedAt) {
        this.id = id;
        this.author = author;
        this.text = text;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reply)) {
            return false;
        }
        Reply that = (Reply) other;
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
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are combined in declaration order with factor 31, matching equals.
        int result = this.id * 31;
        int result2 = (this.author.hashCode() + result) * 31;
        Text text = this.text;
        // A null text adds 0, while author is dereferenced and must be non-null. Each timestamp is
        // folded to an int by XOR-ing its high and low halves.
        return ((((result2 + (text == null ? 0 : text.hashCode())) * 31) + ((int) (this.createdAt ^ (this.createdAt >>> 32)))) * 31) + ((int) (this.updatedAt ^ (this.updatedAt >>> 32)));
    }

    @Override
    public String toString() {
        return "Reply(id=" + this.id + ", author=" + this.author + ", text=" + this.text + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ')';
    }
}
