/*
 * Each invoke passes the stored view model and position to FollowViewModel.toggleFollowingArtist
 * and returns Unit, with no lookup or posting of the changed artist afterwards.
 */
package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnfollowAction2 extends Lambda implements Function0 {
    public final FollowViewModel model;
    public final int position;

    public UnfollowAction2( FollowViewModel followViewModel, int i) {
        super(0);
        this.model = followViewModel;
        this.position = i;
    }

    @Override
    public Object invoke() {
        FollowViewModel.toggleFollowingArtist(this.model, this.position);
        return Unit.INSTANCE;
    }
}
