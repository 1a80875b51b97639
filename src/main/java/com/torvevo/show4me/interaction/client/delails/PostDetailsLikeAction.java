/*
 * Deletes the post's repost entry and leaves the details screen. f() passes the post's
 * currentUserId, the id from its repostData and true to InteractionViewModel.deletePost, then
 * navigates up.
 */
package com.torvevo.show4me.interaction.client.delails;

import app.model.PostContent;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PostDetailsLikeAction extends Lambda<kotlin.Unit> implements ep.a_2<kotlin.Unit> {
    public final PostDetailsFragment fragment;
    public final PostContent.PostModel post;

    @Override
    public kotlin.Unit f() {
        PostDetailsFragment postDetailsFragment =
                this.fragment;
        final int defaultId = PostDetailsFragment.DEFAULT_ID;
        InteractionViewModel interactionViewModel =
                postDetailsFragment.getInteractionViewModel();
        PostContent.PostModel postModel = this.post;
        // post and post.repostData are read without null checks, so both must be non-null when
        // this action runs.
        interactionViewModel.deletePost(postModel.currentUserId, postModel.repostData.id, true);
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }

    public PostDetailsLikeAction(PostDetailsFragment fragment, PostContent.PostModel postModel) {
        super(0);
        this.fragment = fragment;
        this.post = postModel;
    }
}
