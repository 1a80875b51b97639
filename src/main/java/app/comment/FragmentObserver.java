/*
 * LiveData observer for CommentsFragment. The caller passes kind directly, and it selects what to
 * do with each emitted value: kind 0 gets the built row list, kind 1 the loader flag, kind 2 the
 * send-in-progress flag, and any other kind a Unit event that opens the comment tip dialog. View
 * lookups go through the fragment's current view, so values that arrive while the view is gone
 * make the not-null checks throw.
 */
package app.comment;

import android.view.View;

import app.comments.CommentsAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import app.ui2.ViewUtils;
import com.torvevo.show4me.comment.client.CommentTipDialog;
import com.torvevo.show4me.comment.client.CommentsFragment;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;

import java.util.List;

public final class FragmentObserver implements Observer {
    public final int kind;
    public final CommentsFragment fragment;

    public FragmentObserver(CommentsFragment commentsFragment, int kind) {
        this.kind = kind;
        this.fragment = commentsFragment;
    }

    @Override // c1.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CommentsFragment fragment = this.fragment;
                List<CommentListItem> list = (List)obj;
                int DEFAULT_INDEX = CommentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view2 = fragment.getView();
                View emptyStateTv = (view2 == null ? null : view2.findViewById(com.torvevo.show4me.R.id.emptyStateTv));
                Intrinsics.checkNotNullExpressionValue(emptyStateTv, "emptyStateTv");
                // The empty state is shown for both null and empty lists. A null list skips
                // submitList, so the adapter keeps its previous rows.
                ViewUtils.setVisible(emptyStateTv, list == null || list.isEmpty());
                if (list == null) {
                    break;
                }
                ((CommentsAdapter)fragment.commentsAdapterLazy.getValue()).submitList(list);
                break;
            case 1:
                CommentsFragment fragment2 = this.fragment;
                Boolean flag = (Boolean)obj;
                int DEFAULT_INDEX2 = CommentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // A null value is ignored and leaves the loader as it was.
                if (flag == null) {
                    break;
                }
                boolean booleanValue = flag.booleanValue();
                View view3 = fragment2.getView();
                View loaderPb = (view3 != null ? view3.findViewById(com.torvevo.show4me.R.id.loaderPb) : null);
                Intrinsics.checkNotNullExpressionValue(loaderPb, "loaderPb");
                ViewUtils.setVisible(loaderPb, booleanValue);
                break;
            case 2:
                CommentsFragment commentsFragment = this.fragment;
                Boolean inProgress = (Boolean)obj;
                int DEFAULT_INDEX3 = CommentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(commentsFragment, "this$0");
                View view4 = commentsFragment.getView();
                ProgressImageView sendButton = (ProgressImageView)(view4 == null ? null : view4.findViewById(com.torvevo.show4me.R.id.details_send_comment));
                // A null value fails this check. Only false, meaning the send has finished, opens
                // the dialog and resets the input; true only shows progress on the send button.
                Intrinsics.checkNotNullExpressionValue(inProgress, "it");
                sendButton.setProgress(inProgress);
                if (!inProgress) {
                    commentsFragment.openDialog();
                    commentsFragment.resetCommentInput();
                    break;
                }
                break;
            // The dialog gets a SubmitCommentLambda, so the view model is told that the tip was
            // shown when the dialog calls it back.
            default:
                CommentsFragment currentFragment = this.fragment;
                Unit unit = (Unit)obj;
                int DEFAULT_INDEX4 = CommentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(currentFragment, "this$0");
                android.content.Context requireContext = currentFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                CommentTipDialog.show(requireContext, currentFragment.getSettings(), new SubmitCommentLambda(currentFragment));
                break;
        }
    }
}
