/*
 * Deletes the post itself and leaves the details screen. f() passes the post's currentUserId, its
 * own id and false to InteractionViewModel.deletePost, then navigates up.
 */
package com.torvevo.show4me.interaction.client.delails;

import app.model.PostContent;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Delete
public final class PostDetailsSyncAction extends Lambda<kotlin.Unit> implements ep.a_2<kotlin.Unit> {
    public final PostDetailsFragment fragment;
    public final PostContent.PostModel post;

    @Override
    public kotlin.Unit f() {
        Integer num;
        PostDetailsFragment postDetailsFragment =
                this.fragment;
        final int defaultId = PostDetailsFragment.DEFAULT_ID;
        InteractionViewModel interactionViewModel = postDetailsFragment.getInteractionViewModel();
        PostContent.PostModel postModel2 = this.post;
        // A null post is tolerated: it yields a null user id and id 0, so the call becomes
        // deletePost(null, 0, false), and navigation up still follows.
        num = postModel2 == null ? null : Integer.valueOf(postModel2.currentUserId);
        PostContent.PostModel postModel3 = this.post;
        interactionViewModel.deletePost(num, postModel3 != null ? postModel3.id : 0, false);
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }

    public PostDetailsSyncAction(PostDetailsFragment fragment, PostContent.PostModel postModel) {
        super(0);
        this.fragment = fragment;
        this.post = postModel;
    }
}
