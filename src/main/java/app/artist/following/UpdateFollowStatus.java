/*
 * Adapter callback that asks for the next page of followed artists for the fragment's userId. It
 * passes the view model's followingArtistsCursor to fetchFollowingArtists.
 */
package app.artist.following;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateFollowStatus extends Lambda<Unit> implements Function0<Unit> {
    public final ArtistFollowingFragment this$0;

    public UpdateFollowStatus(ArtistFollowingFragment artistFollowingFragment) {
        super(0);
        this.this$0 = artistFollowingFragment;
    }

    @Override
    public Unit invoke() {
        loadNextPage();
        return Unit.INSTANCE;
    }

    public final void loadNextPage() {
        Number number;
        ArtistFollowingFragment artistFollowingFragment = this.this$0;
        number = artistFollowingFragment.userId;
        // No request is made when userId is null.
        if (number == null) {
            return;
        }
        int intValue = number.intValue();
        FollowViewModel viewModel = artistFollowingFragment.getViewModel();
        Number number2 = viewModel.followingArtistsCursor;
        // No request is made when the cursor is null either. Otherwise the stored cursor and a
        // null third argument go to fetchFollowingArtists.
        if (number2 != null) {
            number2.intValue();
            viewModel.fetchFollowingArtists(intValue, viewModel.followingArtistsCursor, null);
        }
    }
}
