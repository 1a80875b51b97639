/*
 * Each invoke passes the stored view model and position to FollowViewModel.incrementFollowCount
 * and returns Unit, which lets it stand in wherever a no-argument function is expected.
 */
package app.follow;

import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleNotificationAction2 extends Lambda implements Function0 {
    public final FollowViewModel model;
    public final int position;

    public ToggleNotificationAction2( FollowViewModel followViewModel, int i) {
        super(0);
        this.model = followViewModel;
        this.position = i;
    }

    @Override
    public Object invoke() {
        FollowViewModel.incrementFollowCount(this.model, this.position);
        return Unit.INSTANCE;
    }
}
