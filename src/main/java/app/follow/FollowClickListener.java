/*
 * Handles a click on a follow row. It puts the row's FollowView into the loading state, then
 * reports a follow or unfollow request for the row's id and name through the captured
 * four-argument action.
 */
package app.follow;

import android.view.View;

import com.torvevo.show4me.profile.client.general.follow.FollowView;

import follow.FollowAction;
import follow.FollowModel;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class FollowClickListener implements View.OnClickListener {
    public final FollowView followView;
    public final FollowModel data;
    public final Function4 action;
    public final String name;

    public FollowClickListener(FollowView followView2, FollowModel followModel, Function4 function4, String str) {
        this.followView = followView2;
        this.data = followModel;
        this.action = function4;
        this.name = str;
    }

    @Override
    public final void onClick(View view) {
        FollowAction followAction;
        Integer num;
        FollowView followView2 = this.followView;
        FollowModel followModel = this.data;
        Function4 function4 = this.action;
        String str = this.name;
        int i = FollowView.DEFAULT_VALUE;
        // If any captured value is null, these checks throw before the view changes state.
        Intrinsics.checkNotNullParameter(followView2, "this$0");
        Intrinsics.checkNotNullParameter(followModel, "$data");
        Intrinsics.checkNotNullParameter(function4, "$action");
        Intrinsics.checkNotNullParameter(str, "$name");
        // Loading is set before the action runs, and nothing here clears it.
        followView2.setLoading(true);
        // The current isFollow flag selects the opposite request: a followed item gives
        // ACTION_UNFOLLOW and an unfollowed one gives ACTION_FOLLOW, with the same id either way.
        if (followModel.isFollow) {
            num = followModel.id;
            followAction = FollowAction.ACTION_UNFOLLOW;
        } else {
            num = followModel.id;
            followAction = FollowAction.ACTION_FOLLOW;
        }
        // The third argument is always empty here; only the premium join fills that slot, with an
        // amount.
        function4.invoke(num, str, "", followAction);
    }
}
