/*
 * Two-argument callback that applies a like toggle to a post, taking the new state first and the
 * post second. True calls applaudPost with the post's id, and false calls unApplaudPost.
 */
package app.postdetails;

import checks.Checks;

import com.torvevo.show4me.interaction.client.delails.PostDetailsFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.model.PostContent;

import kotlin.Unit;

public final class PostLikeToggleLambda extends Lambda implements Function2 {
    public final PostDetailsFragment fragment;

    public PostLikeToggleLambda(PostDetailsFragment postDetailsFragment) {
        super(2);
        this.fragment = postDetailsFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException if the first argument is null, so callers must pass
        // a Boolean. The post goes through Checks.checkParameter before it is used.
        boolean z = (Boolean) obj;
        PostContent.PostModel postModel = (PostContent.PostModel) obj2;
        Checks.checkParameter(postModel, "post");
        if (z) {
            PostDetailsFragment postDetailsFragment = this.fragment;
            int i = PostDetailsFragment.DEFAULT_ID;
            postDetailsFragment.getInteractionViewModel().applaudPost(postModel.id);
        } else {
            PostDetailsFragment postDetailsFragment2 = this.fragment;
            int i2 = PostDetailsFragment.DEFAULT_ID;
            postDetailsFragment2.getInteractionViewModel().unApplaudPost(postModel.id);
        }
        return Unit.INSTANCE;
    }
}
