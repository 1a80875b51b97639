/*
 * Deferred delete: it captures a comment id and an optional parent id at construction and, when
 * invoked, forwards both unchanged to the fragment's view model.
 */
package com.torvevo.show4me.comment.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteCommentAction extends Lambda implements Function0 {
    public final CommentsFragment commentsFragment;
    public final int commentId;
    public final Integer parentCommentId;

    @Override
    public final Object invoke() {
        // The view model is resolved at call time through the fragment's lazy, not at
        // construction.
        this.commentsFragment.getViewModel().deleteComment(this.commentId, this.parentCommentId);
        return Unit.INSTANCE;
    }

    public DeleteCommentAction(CommentsFragment commentsFragment, int commentId, Integer parentCommentId) {
        super(0);
        this.commentsFragment = commentsFragment;
        this.commentId = commentId;
        this.parentCommentId = parentCommentId;
    }
}
