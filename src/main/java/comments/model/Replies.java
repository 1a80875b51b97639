/*
 * A page of replies with optional Meta, with data-class style copy, equality, hashing and
 * toString. Unlike Comments, its fields are mutable and meta may be null.
 */
package comments.model;

import app.feed3.Meta;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Replies {
    public Meta meta;
    public List<Reply> replies;

    public Replies(List<Reply> repliesList, Meta meta) {
        this.replies = repliesList;
        this.meta = meta;
    }

    /**
     * Bit 1 keeps the source's list and bit 2 keeps the source's meta. The merged pair then goes
     * through the instance copy, which rejects a null list.
     */
    public static Replies copy(Replies source, List<Reply> repliesList, Meta meta, int mask) {
        if ((mask & 1) != 0) {
            repliesList = source.replies;
        }
        if ((mask & 2) != 0) {
            meta = source.meta;
        }
        return source.copy(repliesList, meta);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Replies)) {
            return false;
        }
        Replies that = (Replies) other;
        if (!Intrinsics.areEqual(this.replies, that.replies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, that.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.replies.hashCode() * 31;
        Meta meta = this.meta;
        // A null meta contributes 0, so Replies with no Meta still hash consistently with equals.
        return result + (meta == null ? 0 : meta.hashCode());
    }

    public final Replies copy(List<Reply> replies, Meta meta) {
        Intrinsics.checkNotNullParameter(replies, "replies");
        return new Replies(replies, meta);
    }

    @Override
    public String toString() {
        return "Replies(replies=" + this.replies + ", meta=" + this.meta + ')';
    }
}
