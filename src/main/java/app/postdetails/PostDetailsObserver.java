/*
 * Routes the post details screen's observed values to the fragment, with the kind chosen per
 * instance deciding what a value means. The kinds cover the post itself, the comment list, the
 * comment count, loading and sending flags, a comment tip event and a missing-content event. Kinds
 * 0 and 1 share the fragment's pendingScroll flag: once a list arrives and sets it, later post
 * updates stop requesting comments while it stays true. When sending finishes the comment input is
 * reset, and the missing-content case shows a dialog whose two actions both navigate up.
 */
package app.postdetails;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import checks.Checks;

import com.torvevo.show4me.R;
import com.torvevo.show4me.comment.client.CommentTipDialog;
import com.torvevo.show4me.common.client.views.post.PostView;
import com.torvevo.show4me.common.client.views.progress.ProgressImageView;
import com.torvevo.show4me.interaction.client.InteractionViewModel;
import com.torvevo.show4me.interaction.client.delails.PostDetailsFragment;

import app.comments.CommentsAdapter;

import app.membership.AlertDialogHelper;

import java.util.List;

import app.model.PostContent;
import app.model.RepostDataModel;

import observers.ValueObserver;


import app.ui2.ViewUtils;

import kotlin.Unit;

public final class PostDetailsObserver implements ValueObserver {
    public final PostDetailsFragment fragment;
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        boolean z = false;
        // Each kind casts obj to its own type, so an instance must observe only values of the type
        // its kind expects. A non-null value of another type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                PostDetailsFragment this$0 = this.fragment;
                PostContent.PostModel postModel = (PostContent.PostModel) obj;
                int i = PostDetailsFragment.DEFAULT_ID;
                Checks.checkParameter(this$0, "this$0");
                int i2 = this$0.getArgs().postId;
                Integer postModelId = postModel == null ? null : postModel.id;
                // A post is accepted when its own id or its repost's id equals the screen's
                // postId. With postId 7, a post with id 9 reposting id 7 is bound, while one with
                // id 9 and no repost is ignored.
                if (postModelId == null || i2 != postModelId.intValue()) {
                    // The post may also match through the post it reposts
                    int currentPostId = this$0.getArgs().postId;
                    Integer repostId = null;
                    if (postModel != null) {
                        RepostDataModel repostData = postModel.repostData;
                        if (repostData != null) {
                            repostId = repostData.id;
                        }
                    }
                    if (repostId == null || currentPostId != repostId.intValue()) {
                        return;
                    }
                }
                // Binding runs before the count is passed to the comments view model. Comments are
                // requested only while pendingScroll is false.
                this$0.bindPostData(postModel);
                this$0.getCommentsViewModel().setCommentCount(postModel.countComments);
                if (!this$0.pendingScroll) {
                    this$0.getCommentsViewModel().getComments();
                    return;
                }
                return;
            case 1:
                PostDetailsFragment this$02 = this.fragment;
                List list = (List) obj;
                int i3 = PostDetailsFragment.DEFAULT_ID;
                Checks.checkParameter(this$02, "this$0");
                // A null list is ignored. Otherwise the list goes to the adapter's differ and
                // pendingScroll is set, which stops kind 0 from requesting comments again.
                if (list != null) {
                    ((CommentsAdapter) this$02.commentsAdapter.getValue()).differ.submitList(list, null);
                    this$02.pendingScroll = true;
                    return;
                }
                return;
            case 2:
                PostDetailsFragment this$03 = this.fragment;
                Integer num = (Integer) obj;
                int i4 = PostDetailsFragment.DEFAULT_ID;
                Checks.checkParameter(this$03, "this$0");
                InteractionViewModel interactionViewModel = this$03.getInteractionViewModel();
                View rootView2 = this$03.getView();
                PostView postView = (PostView) (rootView2 == null ? null : rootView2.findViewById(R.id.detailsPostContainer));
                Checks.checkExpression(num, "it");
                int intValue = num.intValue();
                PostContent.PostModel post = postView.post;
                // The displayed post is copied with the new count so that the view and the
                // interaction view model see the same number. When the view has no post yet, post
                // stays null and null is passed to setCurrentPost.
                postView.post = post == null ? null : PostContent.PostModel.copy(post, 0, 0, null, null, null, 0L, false, 0, intValue, null, false, false, false, 0, null, null, 65279);
                postView.countComments = intValue;
                postView.bind();
                interactionViewModel.setCurrentPost(postView.post);
                return;
            case 3:
                Fragment this$04 = this.fragment;
                Boolean bool = (Boolean) obj;
                int i5 = PostDetailsFragment.DEFAULT_ID;
                Checks.checkParameter(this$04, "this$0");
                // A null flag leaves the loader unchanged; otherwise the loader's visibility
                // follows the flag.
                if (bool != null) {
                    View rootView3 = this$04.getView();
                    ViewUtils.setVisible(rootView3 == null ? null : rootView3.findViewById(R.id.loaderPb), bool.booleanValue());
                    return;
                }
                return;
            case 4:
                PostDetailsFragment this$05 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int i6 = PostDetailsFragment.DEFAULT_ID;
                Checks.checkParameter(this$05, "this$0");
                View rootView4 = this$05.getView();
                ProgressImageView progressView = (ProgressImageView) (rootView4 == null ? null : rootView4.findViewById(R.id.details_send_comment));
                Checks.checkExpression(bool2, "it");
                progressView.setProgress(bool2);
                // On each false value, the fragment handles the sent comment first, and only then
                // does resetCommentInput clear the input.
                if (!bool2.booleanValue()) {
                    this$05.handleCommentSent();
                    this$05.resetCommentInput();
                    return;
                }
                return;
            case 5:
                PostDetailsFragment this$06 = this.fragment;
                Unit unit = (Unit) obj;
                int i7 = PostDetailsFragment.DEFAULT_ID;
                Checks.checkParameter(this$06, "this$0");
                Context requireContext = this$06.requireContext();
                Checks.checkExpression(requireContext, "requireContext()");
                // The tip's callback marks the comment tip as shown.
                CommentTipDialog.show(requireContext, this$06.getStringProvider(), new ResetCommentsLambda(this$06));
                return;
            default:
                PostDetailsFragment this$07 = this.fragment;
                Unit unit2 = (Unit) obj;
                int i8 = PostDetailsFragment.DEFAULT_ID;
                Checks.checkParameter(this$07, "this$0");
                // The dialog is built with false passed to AlertDialogHelper. Its positive and
                // negative actions both navigate up, so the screen is left whichever button is
                // chosen.
                AlertDialogHelper alertDialogHelper = new AlertDialogHelper(z);
                alertDialogHelper.positiveAction = new NavigateBackLambda(this$07);
                alertDialogHelper.negativeAction = new NavigateBackFallbackLambda(this$07);
                String string = this$07.getStringProvider().getString(R.string.error_missed_content_title);
                String string2 = this$07.getStringProvider().getString(R.string.error_missed_content_message);
                Context requireContext2 = this$07.requireContext();
                Checks.checkExpression(requireContext2, "requireContext()");
                alertDialogHelper.show(string, string2, requireContext2);
                return;
        }
    }

    /**
     * Every kind stores the same fragment, since the switch has only a default branch.
     */
    public PostDetailsObserver(PostDetailsFragment postDetailsFragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.fragment = postDetailsFragment;
                return;
        }
    }
}
