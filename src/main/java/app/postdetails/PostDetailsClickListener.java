/*
 * Handles clicks on the post details screen, with the kind given at construction choosing the
 * action. Kind 0 sends the typed comment through CommentsViewModel, and any other kind clears the
 * comment input through the fragment. Both branches read and write state held on the fragment.
 */
package app.postdetails;

import android.view.View;

import checks.Checks;

import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.CommentsViewModel;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;
import com.torvevo.show4me.interaction.client.delails.PostDetailsFragment;


public final class PostDetailsClickListener implements View.OnClickListener {
    public final PostDetailsFragment fragment;
    public final int kind;

    /**
     * For kind 0, the send button shows progress before anything else. The mention items are then
     * copied into fragment.mentions, so the later steps all read one snapshot. With no items, no
     * view model call is made.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PostDetailsFragment this$0 = this.fragment;
                int i = PostDetailsFragment.DEFAULT_ID;
                Checks.checkParameter(this$0, "this$0");
                View rootView = this$0.getView();
                ((ProgressImageView) (rootView == null ? null : rootView.findViewById(R.id.details_send_comment))).setProgress(true);
                this$0.mentions = this$0.mentionWatcher.getItems();
                if (!this$0.mentions.isEmpty()) {
                    // A pending reply wins over a pending edit: if both replyHighlight and
                    // editHighlight are set, only createReply runs. With neither set, a new
                    // top-level comment is created.
                    if (this$0.replyHighlight != null) {
                        CommentsViewModel commentsViewModel = this$0.getCommentsViewModel();
                        Integer num = this$0.replyHighlight;
                        Checks.checkNotNull(num);
                        int intValue = num.intValue();
                        commentsViewModel.createReply(intValue, this$0.mentions);
                    } else if (this$0.editHighlight != null) {
                        CommentsViewModel commentsViewModel2 = this$0.getCommentsViewModel();
                        Integer num2 = this$0.editHighlight;
                        Checks.checkNotNull(num2);
                        commentsViewModel2.editComment(num2.intValue(), this$0.editCommentId, this$0.mentions);
                    } else {
                        this$0.getCommentsViewModel().createComment(this$0.mentions);
                    }
                }
                return;
            default:
                PostDetailsFragment this$02 = this.fragment;
                int i2 = PostDetailsFragment.DEFAULT_ID;
                Checks.checkParameter(this$02, "this$0");
                this$02.resetCommentInput();
                return;
        }
    }

    public PostDetailsClickListener(PostDetailsFragment postDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = postDetailsFragment;
    }
}
