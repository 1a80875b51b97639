/*
 * When invoked, shows a skeleton in the fragment's detail post view. It then calls the view
 * model's deleteAndUpdatePosts with the fragment's profileId and the captured post's own id.
 */
package com.torvevo.show4me.profile.client.general.details;

import app.model.PostContent;

import android.view.View;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import com.torvevo.show4me.profile.client.general.custom.view.ProfilePostView;

import app.functions2.a_2;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public final class RefreshProfilePostAction extends Lambda implements a_2 {
    public final PostContent.PostModel $args;
    public final ProfileDetailsFragment this$0;

    public RefreshProfilePostAction(final ProfileDetailsFragment profileDetailsFragment, final PostContent.PostModel postModel) {
        super(0);
        this.this$0 = profileDetailsFragment;
        this.$args = postModel;
    }

    @Override
    public Object f() {
        View view = this.this$0.getView();
        // getView() is null before the fragment's view exists or after it is destroyed. This
        // action must run while the view exists and contains a ProfilePostView with this id.
        ProfilePostView profilePostView = (ProfilePostView) (view == null ? null : view.findViewById(com.torvevo.show4me.R.id.detailsPostView));
        // The skeleton is shown before the view-model call, so the placeholder appears while the
        // update is in progress.
        profilePostView.showSkeleton();
        ProfileViewModel profileViewModel = this.this$0.getProfileViewModel();
        int id = $args.id;
        int profileId = this.this$0.profileId;
        // This passes the post's own id, while LoadProfileStatsAction passes repostData.id.
        profileViewModel.deleteAndUpdatePosts(profileId, id);
        return Unit.INSTANCE;
    }
}
