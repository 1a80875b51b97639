package app.feed.following;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadMorePredicate extends Lambda<Boolean> implements Function0<Boolean> {
    public final FollowingFeedFragment fragment;

    // Returns false for a guest (user id -2), after asking for the login screen; true otherwise.
    @Override
    public Boolean invoke() {
        boolean z = true;
        // Only a user id of exactly -2 (guest) signals the refresh. Any other id is a signed-in user.
        if (this.fragment.getFollowingFeedViewModel().interactionRepository.getUserId() == -2) {
            z = false;
            this.fragment.getFollowingFeedViewModel().interactionRepository.localSource.commonStorage.signalRefresh();
        }
        return Boolean.valueOf(z);
    }

    public LoadMorePredicate(FollowingFeedFragment followingFeedFragment) {
        super(0);
        this.fragment = followingFeedFragment;
    }
}
