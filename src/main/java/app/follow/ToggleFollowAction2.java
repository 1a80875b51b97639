/*
 * Keeps a view model and position and, on each invoke, passes both to
 * FollowViewModel.toggleFollowingUser, returning Unit so it fits a no-argument function slot.
 */
package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleFollowAction2 extends Lambda implements Function0 {
    public final FollowViewModel model;
    public final int position;

    public ToggleFollowAction2( FollowViewModel followViewModel, int i) {
        super(0);
        this.model = followViewModel;
        this.position = i;
    }

    @Override
    public Object invoke() {
        FollowViewModel.toggleFollowingUser(this.model, this.position);
        return Unit.INSTANCE;
    }
}
