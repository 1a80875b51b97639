/*
 * Click handler on a comment row that opens the comment author's profile through the holder's
 * navController and passes the comment's currentUserId along. The mode set at construction picks a
 * switch branch, but both branches do the same work, so any int value behaves the same way.
 */
package app.comments;

import android.view.View;

import app.comment.CommentListItem;

import app.model.AuthorModel;

import kotlin.jvm.internal.Intrinsics;

import util.Helpers;

public final class AuthorClickListener implements View.OnClickListener {
    // Both variants open the author's profile
    public final int mode;
    public final CommentsAdapter.CommentItemViewHolder holder;
    /**
     * Given separately from item, so the profile that opens is this author's, whatever item.author
     * holds.
     */
    public final AuthorModel author;
    public final CommentListItem.CommentModel item;

    public AuthorClickListener(CommentsAdapter.CommentItemViewHolder commentItemViewHolder, AuthorModel authorModel, CommentListItem.CommentModel commentModel, int i) {
        this.mode = i;
        this.holder = commentItemViewHolder;
        this.author = authorModel;
        this.item = commentModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CommentsAdapter.CommentItemViewHolder commentItemViewHolder = this.holder;
                AuthorModel authorModel = this.author;
                CommentListItem.CommentModel commentModel = this.item;
                // The captured holder, author and item are each checked for null before use, so a
                // null fails here rather than inside openAuthorProfile.
                Intrinsics.checkNotNullParameter(commentItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(authorModel, "$author");
                Intrinsics.checkNotNullParameter(commentModel, "$item");
                Helpers.openAuthorProfile(commentItemViewHolder.navController, authorModel, commentModel.currentUserId);
                return;
            }
            // Every mode other than 0 lands here and repeats branch 0's checks and navigation
            // exactly.
            default: {
                CommentsAdapter.CommentItemViewHolder commentItemViewHolder = this.holder;
                AuthorModel authorModel = this.author;
                CommentListItem.CommentModel commentModel = this.item;
                Intrinsics.checkNotNullParameter(commentItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(authorModel, "$author");
                Intrinsics.checkNotNullParameter(commentModel, "$item");
                Helpers.openAuthorProfile(commentItemViewHolder.navController, authorModel, commentModel.currentUserId);
                return;
            }
        }
    }
}
