/*
 * Click handler for the action menu on a top-level comment row: reply, edit, delete or report.
 * Each acts on the bound comment and then closes the holder's comment container with close(true).
 * Reply, edit and delete go through callbacks the holder owns, while report builds a Bundle and
 * navigates straight to the report-abuse dialog. The action code fixes which branch runs, and the
 * two-argument constructor always picks edit.
 */
package app.comments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.ReportAbuseContentType;

import app.comment.CommentListItem;

import kotlin.jvm.functions.Function4;

import java.io.Serializable;

import kotlin.Unit;

import app.model.AuthorModel;
import app.model.TextModel;

import kotlin.jvm.internal.Intrinsics;

public final class CommentActionClickListener implements View.OnClickListener {
    // 0 reply, 1 edit, 2 delete, otherwise report
    public final int action;
    public final CommentsAdapter.CommentItemViewHolder holder;
    public final CommentListItem.CommentModel item;

    /**
     * Constructor for the edit action only. It takes the item before the holder and needs no
     * action code.
     */
    public CommentActionClickListener(CommentListItem.CommentModel commentModel, CommentsAdapter.CommentItemViewHolder commentItemViewHolder) {
        this.action = 1;
        this.item = commentModel;
        this.holder = commentItemViewHolder;
    }

    public CommentActionClickListener(CommentsAdapter.CommentItemViewHolder commentItemViewHolder, CommentListItem.CommentModel commentModel, int i) {
        this.action = i;
        this.holder = commentItemViewHolder;
        this.item = commentModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CommentsAdapter.CommentItemViewHolder commentItemViewHolder = this.holder;
                CommentListItem.CommentModel commentModel = this.item;
                Intrinsics.checkNotNullParameter(commentItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(commentModel, "$item");
                // The callback receives the comment id, the canManage flag, false for isReply
                // because this is a top-level comment, and the author's display name.
                Function4<Integer, Boolean, Boolean, String, Unit> replyAction = commentItemViewHolder.replyAction;
                Integer commentId = commentModel.commentId;
                Boolean canManage = commentModel.canManage;
                Boolean isReply = Boolean.FALSE;
                AuthorModel authorModel = commentModel.author;
                String authorName;
                // A missing author and a null display name both fall back to an empty string, so
                // the callback never gets null for the name.
                if (authorModel == null || (authorName = authorModel.getDisplayName()) == null) {
                    authorName = "";
                }
                replyAction.invoke(commentId, canManage, isReply, authorName);
                commentItemViewHolder.getCommentContainer().close(true);
                return;
            }
            case 1: {
                CommentListItem.CommentModel commentModel = this.item;
                CommentsAdapter.CommentItemViewHolder commentItemViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(commentModel, "$item");
                Intrinsics.checkNotNullParameter(commentItemViewHolder, "this$0");
                TextModel textModel = commentModel.text;
                // With no text there is nothing to edit, so the callback is skipped, but the
                // container still closes below.
                if (textModel != null) {
                    // The comment's own id goes first and the second id slot stays null, whereas a
                    // reply passes its parent id and then its own id.
                    commentItemViewHolder.editCommentAction.invoke(textModel, commentModel.commentId, null);
                }
                commentItemViewHolder.getCommentContainer().close(true);
                return;
            }
            case 2: {
                CommentsAdapter.CommentItemViewHolder commentItemViewHolder = this.holder;
                CommentListItem.CommentModel commentModel = this.item;
                Intrinsics.checkNotNullParameter(commentItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(commentModel, "$item");
                // Delete follows the same pattern as edit: the comment's id, plus null for the
                // second id.
                commentItemViewHolder.deleteCommentAction.invoke(commentModel.commentId, null);
                commentItemViewHolder.getCommentContainer().close(true);
                return;
            }
            default: {
                CommentsAdapter.CommentItemViewHolder commentItemViewHolder = this.holder;
                CommentListItem.CommentModel commentModel = this.item;
                Intrinsics.checkNotNullParameter(commentItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(commentModel, "$item");
                NavController navController = commentItemViewHolder.navController;
                ReportAbuseContentType contentType = ReportAbuseContentType.COMMENT;
                // The report carries the comment's own id as contentId, with COMMENT as the type.
                int postId = commentModel.commentId;
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                Bundle bundle = new Bundle();
                // Uses putParcelable if the type implements Parcelable, otherwise putSerializable
                // if it implements Serializable, and throws UnsupportedOperationException if it
                // implements neither. The check runs against the class on every click.
                if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                    bundle.putParcelable("contentType", (Parcelable) (Object) contentType);
                } else if (Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                    bundle.putSerializable("contentType", contentType);
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putInt("contentId", postId);
                // Navigates to the report-abuse dialog with the two-key bundle and no NavOptions.
                navController.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
                commentItemViewHolder.getCommentContainer().close(true);
                return;
            }
        }
    }
}
