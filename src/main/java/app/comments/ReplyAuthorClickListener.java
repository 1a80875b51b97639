/*
 * Click handler on a reply row that opens the reply author's profile through the holder's
 * navController and passes the reply's currentUserId along. Any mode value leads to the same work,
 * because the two branches of the switch are the same.
 */
package app.comments;

import android.view.View;

import app.comment.CommentListItem;

import app.model.AuthorModel;

import kotlin.jvm.internal.Intrinsics;

import util.Helpers;

public final class ReplyAuthorClickListener implements View.OnClickListener {
    // Both variants open the author's profile
    public final int mode;
    public final CommentsAdapter.ReplyItemViewHolder holder;
    /**
     * Given separately from item, so this object is the one whose profile opens, not item.author.
     */
    public final AuthorModel author;
    public final CommentListItem.ReplyModel item;

    public ReplyAuthorClickListener(CommentsAdapter.ReplyItemViewHolder replyItemViewHolder, AuthorModel authorModel, CommentListItem.ReplyModel replyModel, int i) {
        this.mode = i;
        this.holder = replyItemViewHolder;
        this.author = authorModel;
        this.item = replyModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CommentsAdapter.ReplyItemViewHolder replyItemViewHolder = this.holder;
                AuthorModel authorModel = this.author;
                CommentListItem.ReplyModel replyModel = this.item;
                // All three captured references must be non-null, or this check fails before any
                // navigation starts.
                Intrinsics.checkNotNullParameter(replyItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(authorModel, "$author");
                Intrinsics.checkNotNullParameter(replyModel, "$item");
                // currentUserId comes from the reply model, not from the holder.
                Helpers.openAuthorProfile(replyItemViewHolder.navController, authorModel, replyModel.currentUserId);
                return;
            }
            // Reached for every mode except 0, and repeats that branch's steps unchanged.
            default: {
                CommentsAdapter.ReplyItemViewHolder replyItemViewHolder = this.holder;
                AuthorModel authorModel = this.author;
                CommentListItem.ReplyModel replyModel = this.item;
                Intrinsics.checkNotNullParameter(replyItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(authorModel, "$author");
                Intrinsics.checkNotNullParameter(replyModel, "$item");
                Helpers.openAuthorProfile(replyItemViewHolder.navController, authorModel, replyModel.currentUserId);
                return;
            }
        }
    }
}
