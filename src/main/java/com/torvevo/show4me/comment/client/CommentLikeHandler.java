/*
 * Adapter callback taking one numeric argument: it narrows the argument to an int and asks the
 * fragment's view model to load replies for that value.
 */
package com.torvevo.show4me.comment.client;

import com.torvevo.show4me.common.client.BaseViewModel;

import app.comment.MoreRepliesLoader;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommentLikeHandler extends Lambda implements Function1 {
    public final CommentsFragment commentsFragment;

    @Override
    public final Object invoke(Object obj) {
        // The adapter passes the value boxed, so any Number is accepted and converted with
        // intValue().
        int intValue = ((Number) obj).intValue();
        CommentsViewModel viewModel = this.commentsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.loadReplies(intValue);
        return Unit.INSTANCE;
    }

    public CommentLikeHandler(CommentsFragment commentsFragment) {
        super(1);
        this.commentsFragment = commentsFragment;
    }
}
