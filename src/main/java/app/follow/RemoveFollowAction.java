/*
 * Toggles the artist follow for the stored value, then publishes the matching artist from
 * followingArtists through followToggleResult.
 */
package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import kotlin.Unit;
import follow.ArtistFollowModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveFollowAction extends Lambda implements Function0 {
    public final FollowViewModel model;
    public final int position;

    public RemoveFollowAction( FollowViewModel followViewModel, int i) {
        super(0);
        this.model = followViewModel;
        this.position = i;
    }

    @Override
    public Object invoke() {
        // The toggle runs first, so the search below sees the list as it stands afterwards.
        FollowViewModel.toggleFollowingArtist(this.model, this.position);
        Object found = null;
        for (Object obj : this.model.followingArtists) {
            // The stored position is compared with each artist's id, not used as a list index. The
            // first match wins, and an element that is not an ArtistFollowModel throws
            // ClassCastException.
            if (((ArtistFollowModel) obj).id == this.position) {
                found = obj;
                break;
            }
        }
        ArtistFollowModel artistFollowModel = (ArtistFollowModel) found;
        if (artistFollowModel != null) {
            // If no artist matched, nothing is posted.
            this.model.followToggleResult.postValue(artistFollowModel);
        }
        return Unit.INSTANCE;
    }
}
