/*
 * Each invoke sets the captured FollowView's loading state to false and returns Unit, so it fits
 * any slot that takes a no-argument Kotlin function; it makes no other change.
 */
package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
