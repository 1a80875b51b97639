/*
 * Deletes one comment. f() hands the stored comment id and parentId to the details fragment's
 * comments view model and returns without navigating.
 */
package com.torvevo.show4me.interaction.client.delails;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

//Comments
public final class PostDetailsUpdateAction extends Lambda<kotlin.Unit> implements ep.a_2<kotlin.Unit> {
    public final PostDetailsFragment fragment;
    public final int id;
    /**
     * May be null and is passed to deleteComment unchanged.
     */
    public final Integer parentId;

    @Override
    public kotlin.Unit f() {
        PostDetailsFragment postDetailsFragment =
                this.fragment;
        final int defaultId = PostDetailsFragment.DEFAULT_ID;
        postDetailsFragment.getCommentsViewModel().deleteComment(this.id, this.parentId);
        return Unit.INSTANCE;
    }

    public PostDetailsUpdateAction(PostDetailsFragment fragment, int i, Integer integer) {
        super(0);
        this.fragment = fragment;
        this.id = i;
        this.parentId = integer;
    }
}
