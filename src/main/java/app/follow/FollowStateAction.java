package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import skeleton.SkeletonViews;

/**
 * Each time it is invoked, it returns SkeletonViews.getState for the captured follow view.
 */
public final class FollowStateAction extends Lambda implements Function0 {
    public final FollowView followView;

    public FollowStateAction( FollowView followView) {
        super(0);
        this.followView = followView;
    }

    @Override
    public Object invoke() {
        FollowView followView = this.followView;
        return SkeletonViews.getState(followView);
    }
}
