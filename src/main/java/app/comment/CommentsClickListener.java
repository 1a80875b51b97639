/*
 * One click listener class serves three kinds of CommentsFragment button, chosen by the action
 * code passed at construction. Action 0 turns on the progress state of the send-comment view.
 * Action 1 collects the typed input and sends it to the fragment's CommentsViewModel as a reply,
 * an edit or a new comment. Any other code resets the comment input.
 */
package app.comment;

import app.model.TextItemModel;

import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.CommentsFragment;
import com.torvevo.show4me.comment.client.CommentsViewModel;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsClickListener implements View.OnClickListener {
	/**
	 * 0 shows progress, 1 submits, and any other value resets the input.
	 */
	public final int action;
	public final CommentsFragment fragment;

	@Override
	public final void onClick(View v) {
		View view = null;
		switch (action) {
			case 0:
				Intrinsics.checkNotNullParameter(this.fragment, "this$0");
				View rootView = this.fragment.getView();
				if (rootView != null) {
					// The fragment must have a view that contains details_send_comment, because
					// the result is cast and used without a null check.
					view = rootView.findViewById(R.id.details_send_comment);
				}

				((ProgressImageView)view).setProgress(true);
				break;
			case 1:
				CommentsFragment fragment = this.fragment;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The result is stored on the fragment, so the branches below send the same list.
				// An empty list sends nothing.
				fragment.comments = fragment.textWatcher.splitFeatures();
				if (fragment.comments.isEmpty()) {
					break;
				}
				// A pending reply target takes precedence over an edit target. With neither set, a
				// new comment is created.
				if (fragment.replyTooltip != null) {
					CommentsViewModel model = fragment.getViewModel();
					Integer replyId = fragment.replyTooltip;
					Intrinsics.checkNotNull(replyId);
					int commentId = replyId.intValue();
					List<TextItemModel> comment = fragment.comments;
					Objects.requireNonNull(model);
					Intrinsics.checkNotNullParameter(comment, "comment");
					model.createReply(commentId, comment);
				} else if (fragment.editTooltip != null) {
					CommentsViewModel model = fragment.getViewModel();
					Integer editId = fragment.editTooltip;
					Intrinsics.checkNotNull(editId);
					// editingCommentId is passed through to the view model unchanged.
					model.editComment(editId, fragment.editingCommentId, fragment.comments);
				} else {
					fragment.getViewModel().createComment(fragment.comments);
				}
				break;
			default:
				Intrinsics.checkNotNullParameter(this.fragment, "this$0");
				this.fragment.resetCommentInput();
		}

	}

	public CommentsClickListener(CommentsFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
}
