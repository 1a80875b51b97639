/*
 * A page of comments together with its Meta, with data-class style copy, equality, hashing and
 * toString. The constructor requires meta to be non-null; copy also checks the list.
 */
package comments.model;

import app.feed3.Meta;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class Comments {
    public final Meta meta;
    public final List<Comment> comments;

    public Comments(List<Comment> commentsList, Meta meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        this.comments = commentsList;
        this.meta = meta;
    }

    /**
     * Bit 1 keeps the source's list and bit 2 keeps the source's meta. The null checks run after
     * this merge, so only the resulting values must be non-null.
     */
    public static Comments copy(Comments source, List<Comment> commentsList, Meta meta, int mask) {
        if ((mask & 1) != 0) {
            commentsList = source.comments;
        }
        if ((mask & 2) != 0) {
            meta = source.meta;
        }
        Objects.requireNonNull(source);
        Intrinsics.checkNotNullParameter(commentsList, "commentsList");
        Intrinsics.checkNotNullParameter(meta, "meta");
        return new Comments(commentsList, meta);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Comments)) {
            return false;
        }
        Comments that = (Comments) other;
        if (!Intrinsics.areEqual(this.comments, that.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, that.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines comments then meta with a factor of 31; comments is dereferenced, so a null
        // list throws NullPointerException here.
        return this.meta.hashCode() + (this.comments.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Comments(commentsList=" + this.comments + ", meta=" + this.meta + ')';
    }
}
