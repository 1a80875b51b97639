/*
 * The actions that can be taken on a comment thread: removing a comment by id, or adding a full
 * Comment. Each subtype is a value with equality, hashing and toString over its single field.
 */
package comments.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class CommentAction {
    public CommentAction() {
    }

    public static final class DeleteComment extends CommentAction {
        public final int commentId;

        public DeleteComment(int commentId) {
            this.commentId = commentId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteComment)) {
                return false;
            }
            DeleteComment that = (DeleteComment) other;
            return this.commentId == that.commentId;
        }

        @Override
        public int hashCode() {
            // The id is used directly as the hash; equal ids give equal hashes, which is
            // consistent with equals.
            return this.commentId;
        }

        @Override
        public String toString() {
            return "DeleteComment(commentId=" + this.commentId + ')';
        }
    }

    public static final class NewComment extends CommentAction {
        public final Comment comment;

        public NewComment(Comment comment) {
            // A null comment is rejected here, so hashCode and toString can always dereference it.
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.comment = comment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NewComment)) {
                return false;
            }
            NewComment that = (NewComment) other;
            return Intrinsics.areEqual(this.comment, that.comment);
        }

        @Override
        public int hashCode() {
            return this.comment.hashCode();
        }

        @Override
        public String toString() {
            return "NewComment(comment=" + this.comment + ')';
        }
    }
}
