/*
 * Check that returns true when the repository's user id is anything other than -2. For -2 it first
 * calls signalRefresh on the common storage and then returns false. Example: user id 15 gives true
 * with no side effect, while -2 gives false after the signal.
 */
package app.feed.popular;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryStateCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final PopularFeedFragment owner;

    @Override
    public Boolean invoke() {
        PopularFeedFragment popularFeedFragment = this.owner;
        int i = PopularFeedFragment.DEFAULT_POSITION;
        int currentUserId = popularFeedFragment.getPopularFeedViewModel().interactionRepository.getUserId();
        boolean z = false;
        if (currentUserId == -2) {
            this.owner.getPopularFeedViewModel().interactionRepository.localSource.commonStorage.signalRefresh();
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    public RetryStateCheck(PopularFeedFragment popularFeedFragment) {
        super(0);
        this.owner = popularFeedFragment;
    }
}
