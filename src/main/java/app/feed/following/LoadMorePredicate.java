package app.feed.following;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadMorePredicate extends Lambda<Boolean> implements Function0<Boolean> {
    public final FollowingFeedFragment fragment;

    // Returns false when loading of the next page was started, true otherwise.
    @Override
    public Boolean invoke() {
        boolean z = true;
        // Only a state of exactly -2 starts loading. Any other state leaves paging alone.
        if (this.fragment.getFollowingFeedViewModel().interactionRepository.getPagingState() == -2) {
            z = false;
            this.fragment.getFollowingFeedViewModel().interactionRepository.loadNextPage();
        }
        return Boolean.valueOf(z);
    }

    public LoadMorePredicate(FollowingFeedFragment followingFeedFragment) {
        super(0);
        this.fragment = followingFeedFragment;
    }
}
