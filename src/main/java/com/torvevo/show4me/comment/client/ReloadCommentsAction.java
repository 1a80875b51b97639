package com.torvevo.show4me.comment.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter callback. Each call loads the next page of comments through the fragment's lazily created view model.
 */
public final class ReloadCommentsAction extends Lambda implements Function0 {
    public final CommentsFragment commentsFragment;

    @Override
    public final Object invoke() {
        this.commentsFragment.getViewModel().getMoreComments();
        return Unit.INSTANCE;
    }

    public ReloadCommentsAction(CommentsFragment commentsFragment) {
        super(0);
        this.commentsFragment = commentsFragment;
    }
}
