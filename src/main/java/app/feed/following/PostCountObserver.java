/*
 * Reacts to a Boolean emission: on true it reads the feed view model's cursor and, when that is
 * non-null, offers its int value to refreshTrigger. False, or a null cursor, does nothing.
 * Example: a cursor of 25 offers 25.
 */
package app.feed.following;

import com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostCountObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FollowingFeedFragment fragment;

    @Override
    public Unit invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            FollowingFeedViewModel followingFeedViewModel = this.fragment.getFollowingFeedViewModel();
            Number number = followingFeedViewModel.cursor;
            if (number != null) {
                followingFeedViewModel.refreshTrigger.offer(Integer.valueOf(number.intValue()));
            }
        }
        return Unit.INSTANCE;
    }

    public PostCountObserver(FollowingFeedFragment followingFeedFragment) {
        super(1);
        this.fragment = followingFeedFragment;
    }
}
