package app.followers;

import kotlin.jvm.functions.Function0;

import com.torvevo.show4me.profile.client.general.follow.followers.FollowersFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Pull-to-refresh: reloads the followers of the fragment's userId, does nothing when userId is null, and
 * always returns Unit.
 */
public final class FollowersCountUpdater extends Lambda implements Function0 {
    public final FollowersFragment fragment;

    public FollowersCountUpdater(FollowersFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        FollowersFragment fragment = this.fragment;
        Number userId = fragment.userId;
        if (userId != null) {
            fragment.getViewModel().loadFollowers(userId.intValue());
        }
        return Unit.INSTANCE;
    }
}
