/*
 * Holds a fragment and a post, and when invoked calls the profile view model's
 * deleteAndUpdatePosts. The call uses the fragment's profileId and the id of the post's
 * repostData, then returns Unit.
 */
package com.torvevo.show4me.profile.client.general.details;

import app.model.PostContent;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public final class LoadProfileStatsAction extends Lambda implements a_2 {
    public final PostContent.PostModel $args;
    public final ProfileDetailsFragment this$0;

    public LoadProfileStatsAction(final ProfileDetailsFragment profileDetailsFragment, final PostContent.PostModel postModel) {
        super(0);
        this.this$0 = profileDetailsFragment;
        this.$args = postModel;
    }

    @Override
    public Object f() {
        ProfileViewModel profileViewModel;
        profileViewModel = this.this$0.getProfileViewModel();
        // This uses the id of the reposted data, not the post's own id. repostData must be
        // non-null when f() runs, or this line throws.
        int repostedId = $args.repostData.id;
        int profileId = this.this$0.profileId;
        profileViewModel.deleteAndUpdatePosts(profileId, repostedId);
        return Unit.INSTANCE;
    }
}
