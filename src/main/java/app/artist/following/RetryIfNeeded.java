/*
 * Adapter callback that answers whether the repository has a usable user id. When it does not, the
 * callback asks the repository to refresh the user data and answers false.
 */
package app.artist.following;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryIfNeeded extends Lambda<Boolean> implements Function0<Boolean> {
    public final ArtistFollowingFragment this$0;

    public RetryIfNeeded(ArtistFollowingFragment artistFollowingFragment) {
        super(0);
        this.this$0 = artistFollowingFragment;
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(retryIfNeeded());
    }

    public final boolean retryIfNeeded() {
        ArtistFollowingFragment artistFollowingFragment = this.this$0;
        int i = ArtistFollowingFragment.DEFAULT_ID;
        int status = artistFollowingFragment.getViewModel().repository.getUserId();
        boolean result = false;
        // A user id of -2 (no signed-in user data yet) triggers a user data refresh instead
        if (status == -2) {
            // The refresh is only started here, and false is returned at once. The callback
            // answers true only on a later call, once the id is no longer -2.
            this.this$0.getViewModel().repository.refreshUserData();
        } else {
            result = true;
        }
        return result;
    }
}
