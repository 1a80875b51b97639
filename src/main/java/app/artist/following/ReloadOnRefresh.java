/*
 * Pull-to-refresh callback for FollowingFragment that asks its view model to refresh the following
 * list for the fragment's userId, or does nothing when userId is null.
 */
package app.artist.following;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ReloadOnRefresh extends Lambda<Unit> implements Function0<Unit> {
    public final FollowingFragment fragment;

    public ReloadOnRefresh(FollowingFragment followingFragment) {
        super(0);
        this.fragment = followingFragment;
    }

    @Override
    public Unit invoke() {
        reload();
        return Unit.INSTANCE;
    }

    public final void reload() {
        FollowingFragment followingFragment = this.fragment;
        // Read on each refresh, not captured when constructed, so it sees the value set in
        // onViewCreated.
        Integer num = followingFragment.userId;
        if (num == null) {
            return;
        }
        int iIntValue = num.intValue();
        followingFragment.getViewModel().refreshFollowing(iIntValue);
    }
}
