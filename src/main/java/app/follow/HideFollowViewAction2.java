package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowView;

import core.Unit;
import app.functions2.Function0;
import runtime.Lambda;

/**
 * Clears the loading state of the follow view, the same as HideFollowViewAction.
 */
public final class HideFollowViewAction2 extends Lambda implements Function0 {
    public final FollowView followView;

    public HideFollowViewAction2( FollowView followView) {
        super(0);
        this.followView = followView;
    }

    @Override
    public Object invoke() {
        FollowView followView = this.followView;
        int i = FollowView.DEFAULT_VALUE;
        followView.setLoading(false);
        return Unit.INSTANCE;
    }
}
