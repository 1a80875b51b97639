/*
 * Zero-argument callback given to CommentTipDialog.show; when the dialog invokes it, it tells the
 * fragment's view model that the comment tip was shown, and it returns Unit.
 */
package app.comment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.torvevo.show4me.comment.client.CommentsFragment;

public final class SubmitCommentLambda extends Lambda implements Function0 {
    public final CommentsFragment fragment;

    public SubmitCommentLambda(CommentsFragment commentsFragment) {
        super(0);
        this.fragment = commentsFragment;
    }

    @Override // app.functions2.Function0
    public Object invoke() {
        CommentsFragment commentsFragment = this.fragment;
        int DEFAULT_INDEX = CommentsFragment.DEFAULT_INDEX;
        commentsFragment.getViewModel().onCommentTipShown();
        return Unit.INSTANCE;
    }
}
