/*
 * Zero-argument callback that tells the fragment's comments view model the comment tip was shown.
 * PostDetailsObserver passes it to CommentTipDialog.show as the tip's callback.
 */
package app.postdetails;

import com.torvevo.show4me.interaction.client.delails.PostDetailsFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResetCommentsLambda extends Lambda implements Function0 {
    public final PostDetailsFragment fragment;

    public ResetCommentsLambda(PostDetailsFragment postDetailsFragment) {
        super(0);
        this.fragment = postDetailsFragment;
    }

    @Override
    public Object invoke() {
        // The view model is read through the fragment when the callback runs, not when it is
        // constructed.
        PostDetailsFragment postDetailsFragment = this.fragment;
        int i = PostDetailsFragment.DEFAULT_ID;
        postDetailsFragment.getCommentsViewModel().onCommentTipShown();
        return Unit.INSTANCE;
    }
}
