/*
 * Refresh action for the fragment's swipe container. It reloads the followed artists for the
 * fragment's userId.
 */
package app.artist.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FetchFollowingAction extends Lambda<Unit> implements Function0<Unit> {
    public final ArtistFollowingFragment this$0;

    public FetchFollowingAction(ArtistFollowingFragment artistFollowingFragment) {
        super(0);
        this.this$0 = artistFollowingFragment;
    }

    @Override
    public Unit invoke() {
        fetchFollowing();
        return Unit.INSTANCE;
    }

    public final void fetchFollowing() {
        Number number;
        ArtistFollowingFragment artistFollowingFragment = this.this$0;
        number = artistFollowingFragment.userId;
        // userId is null when the fragment had no arguments bundle, and then the refresh makes no
        // request.
        if (number == null) {
            return;
        }
        artistFollowingFragment.getViewModel().loadFollowingArtists(number.intValue());
    }
}
