/*
 * One click listener class for several controls of the online concert viewer, with the behaviour
 * chosen by the action number given at construction. Action 0 navigates up through the fragment's
 * NavController, and 1 scrolls the comments list to its first item. Action 2 sends the comment
 * being written, and any other number resets the comment input. The listener reads and writes
 * fragment state directly: mentionList, textWatcher, commentInfoHandle and the comments view
 * model.
 */
package app.concert.online;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.CommentsViewModel;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class CommentActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value other than 0, 1 or 2, negatives included, takes the
     * reset branch.
     */
    public final int action;
    public final CfConcertOnlineViewerFragment fragment;

    public CommentActionClickListener(CfConcertOnlineViewerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch(action) {
            case 0: {
                CfConcertOnlineViewerFragment fragment = this.fragment;
                int companion = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigateUp();
                break;
            }
            case 1: {
                Fragment fragment = this.fragment;
                int companion = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Needs the fragment's view to exist; position 0 is the top of the comments
                // RecyclerView.
                View root = fragment.getView();
                ((RecyclerView) (root != null ? root.findViewById(R.id.cfConcertOnlineCommentsRv) : null)).smoothScrollToPosition(0);
                break;
            }
            case 2: {
                CfConcertOnlineViewerFragment fragment = this.fragment;
                int companion = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The send icon is switched to its progress state before the comment content is
                // built.
                View root = fragment.getView();
                ((ProgressImageView) (root == null ? null : root.findViewById(R.id.createCommentSendIv))).setProgress(true);
                // The split result replaces mentionList on the fragment, so later reads of that
                // field see this send's content.
                fragment.mentionList = fragment.textWatcher.splitFeatures();
                // An empty list sends nothing, but the icon stays in progress and openDialog still
                // runs.
                if(!fragment.mentionList.isEmpty()) {
                    // A non-null commentInfoHandle edits the existing comment with that id; null
                    // creates a new comment.
                    if(fragment.commentInfoHandle != null) {
                        CommentsViewModel commentsViewModel = fragment.getCommentsViewModel();
                        Integer commentId = fragment.commentInfoHandle;
                        Intrinsics.checkNotNull(commentId);
                        commentsViewModel.editComment(commentId, null, fragment.mentionList);
                    }
                    else {
                        fragment.getCommentsViewModel().createComment(fragment.mentionList);
                    }
                }

                // Runs after every send attempt, whether or not a comment was sent.
                fragment.openDialog();
                break;
            }
            default: {
                CfConcertOnlineViewerFragment fragment = this.fragment;
                int companion = CfConcertOnlineViewerFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resetCommentInput();
            }
        }
    }
}
