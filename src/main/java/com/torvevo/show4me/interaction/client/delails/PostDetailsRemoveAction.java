/*
 * Asks the details fragment's InteractionViewModel to repost the post, passing only its id; unlike
 * the delete actions, it stays on the current screen.
 */
package com.torvevo.show4me.interaction.client.delails;

import app.model.PostContent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Repost
public final class PostDetailsRemoveAction extends Lambda<kotlin.Unit> implements ep.a_2<kotlin.Unit> {
    public final PostDetailsFragment fragment;
    public final PostContent.PostModel post;

    @Override
    public kotlin.Unit f() {
        PostDetailsFragment postDetailsFragment =
                this.fragment;
        final int defaultId = PostDetailsFragment.DEFAULT_ID;
        // post must be non-null here, since its id is read without a check.
        postDetailsFragment.getInteractionViewModel().repostPost(this.post.id);
        return Unit.INSTANCE;
    }

    public PostDetailsRemoveAction(PostDetailsFragment fragment, PostContent.PostModel postModel) {
        super(0);
        this.fragment = fragment;
        this.post = postModel;
    }
}
