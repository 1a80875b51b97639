/*
 * Holds a profile-details fragment and one post, and when invoked asks the fragment's profile view
 * model to repost that post. It passes the post's id, its current reposted flag and the fragment's
 * profileId, then returns Unit.
 */
package com.torvevo.show4me.profile.client.general.details;

import app.model.PostContent;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public final class LoadProfileDetailsAction extends Lambda implements a_2 {
    public final PostContent.PostModel $args;
    public final ProfileDetailsFragment this$0;

    public LoadProfileDetailsAction(final ProfileDetailsFragment profileDetailsFragment, final PostContent.PostModel postModel) {
        // The arity passed to the Kotlin Lambda base is zero because f() takes no arguments.
        super(0);
        this.this$0 = profileDetailsFragment;
        this.$args = postModel;
    }

    @Override
    public Object f() {
        ProfileViewModel profileViewModel;

        profileViewModel = this.this$0.getProfileViewModel();
        // The fields are read when f() runs, not when the action is built. Any change to profileId
        // or to the post in between is therefore seen.
        int profileId = this.this$0.profileId;
        PostContent.PostModel postModel = this.$args;
        int postId = postModel.id;
        boolean reposted = postModel.reposted;
        profileViewModel.repostPost(postId, reposted, profileId);
        return Unit.INSTANCE;
    }
}
