/*
 * Refreshes the feed in two steps. It first asks the view model's performComplexRequest to run
 * GetConcertsListCoroutine with the loading state and success and error callbacks that do nothing,
 * then calls reload. The concerts request is started first, neither step's result is passed on,
 * and the action always returns Unit.
 */
package app.feed.following;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshFeedAction extends Lambda<Unit> implements Function0<Unit> {
    public final FollowingFeedFragment fragment;

    @Override
    public Unit invoke() {
        FollowingFeedViewModel followingFeedViewModel = this.fragment.getFollowingFeedViewModel();
        followingFeedViewModel.performComplexRequest(null, followingFeedViewModel.loading, (kotlin.jvm.functions.Function1) c -> GetConcertsListCoroutineKt.GetConcertsListCoroutine(followingFeedViewModel, (kotlin.coroutines.Continuation) c), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
        this.fragment.getFollowingFeedViewModel().reload();
        return Unit.INSTANCE;
    }

    public RefreshFeedAction(FollowingFeedFragment followingFeedFragment) {
        super(0);
        this.fragment = followingFeedFragment;
    }
}
