/*
 * Click handler for the action menu on a reply row; it works like the comment listener but
 * addresses a reply by its parentId and its own commentId. Reply, edit and delete run callbacks
 * held by the ReplyItemViewHolder, and report navigates to the report-abuse dialog with a bundle.
 * Every branch then closes the reply container with close(true). The two-argument constructor
 * always selects edit.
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

public final class ReplyActionClickListener implements View.OnClickListener {
    // 0 reply, 1 edit, 2 delete, otherwise report
    public final int action;
    public final CommentsAdapter.ReplyItemViewHolder holder;
    /**
     * Reply whose ids, text, author and canManage flag the branches read; it is final, so a
     * listener always acts on the reply it was built for.
     */
    public final CommentListItem.ReplyModel item;

    /**
     * Constructor for the edit action only. It takes the item first, while the general constructor
     * takes the holder first plus the action code.
     */
    public ReplyActionClickListener(CommentListItem.ReplyModel replyModel, CommentsAdapter.ReplyItemViewHolder replyItemViewHolder) {
        this.action = 1;
        this.item = replyModel;
        this.holder = replyItemViewHolder;
    }

    public ReplyActionClickListener(CommentsAdapter.ReplyItemViewHolder replyItemViewHolder, CommentListItem.ReplyModel replyModel, int i) {
        this.action = i;
        this.holder = replyItemViewHolder;
        this.item = replyModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CommentsAdapter.ReplyItemViewHolder replyItemViewHolder = this.holder;
                CommentListItem.ReplyModel replyModel = this.item;
                Intrinsics.checkNotNullParameter(replyItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(replyModel, "$item");
                Function4<Integer, Boolean, Boolean, String, Unit> replyAction = replyItemViewHolder.replyAction;
                // Replying to a reply targets the parent comment: the callback gets parentId
                // rather than the reply's own id, together with true for isReply.
                Integer parentId = replyModel.parentId;
                Boolean canManage = replyModel.canManage;
                Boolean isReply = Boolean.TRUE;
                AuthorModel authorModel = replyModel.author;
                String authorName;
                // A null author or a null display name gives an empty name rather than null.
                if (authorModel == null || (authorName = authorModel.getDisplayName()) == null) {
                    authorName = "";
                }
                replyAction.invoke(parentId, canManage, isReply, authorName);
                replyItemViewHolder.getReplyContainer().close(true);
                return;
            }
            case 1: {
                CommentListItem.ReplyModel replyModel = this.item;
                CommentsAdapter.ReplyItemViewHolder replyItemViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(replyModel, "$item");
                Intrinsics.checkNotNullParameter(replyItemViewHolder, "this$0");
                TextModel textModel = replyModel.text;
                // Edit is skipped when the reply has no text, yet the container below still
                // closes.
                if (textModel != null) {
                    // Passes parentId and then the reply's own commentId, where a top-level
                    // comment passes its id and then null.
                    replyItemViewHolder.editCommentAction.invoke(textModel, replyModel.parentId, replyModel.commentId);
                }
                replyItemViewHolder.getReplyContainer().close(true);
                return;
            }
            case 2: {
                CommentsAdapter.ReplyItemViewHolder replyItemViewHolder = this.holder;
                CommentListItem.ReplyModel replyModel = this.item;
                Intrinsics.checkNotNullParameter(replyItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(replyModel, "$item");
                // Delete takes the same pair of ids as edit, parentId first.
                replyItemViewHolder.deleteCommentAction.invoke(replyModel.parentId, replyModel.commentId);
                replyItemViewHolder.getReplyContainer().close(true);
                return;
            }
            default: {
                CommentsAdapter.ReplyItemViewHolder replyItemViewHolder = this.holder;
                CommentListItem.ReplyModel replyModel = this.item;
                Intrinsics.checkNotNullParameter(replyItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(replyModel, "$item");
                NavController navController = replyItemViewHolder.navController;
                ReportAbuseContentType contentType = ReportAbuseContentType.COMMENT;
                // contentId is the reply's own commentId, and the type stays COMMENT.
                int postId = replyModel.commentId;
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                Bundle bundle = new Bundle();
                // The bundle key contentType gets COMMENT as a Parcelable or a Serializable,
                // depending on which interface ReportAbuseContentType implements. If it implements
                // neither, the click throws UnsupportedOperationException and no navigation
                // happens.
                if (Parcelable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                    bundle.putParcelable("contentType", (Parcelable) (Object) contentType);
                } else if (Serializable.class.isAssignableFrom(ReportAbuseContentType.class)) {
                    bundle.putSerializable("contentType", contentType);
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(ReportAbuseContentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putInt("contentId", postId);
                // The report dialog is reached with this bundle and no NavOptions, and the
                // container closes only after navigate returns.
                navController.navigate(R.id.action_to_reportAbuseDialogFragment, bundle, null);
                replyItemViewHolder.getReplyContainer().close(true);
                return;
            }
        }
    }
}
