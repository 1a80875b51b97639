/*
 * Zero-argument action that refreshes the popular feed in two steps. First it starts a request
 * through performComplexRequest that runs ConcertsListCollectorKt.getConcertsList with the view
 * model; both result callbacks ignore what comes back. Then it calls reload() on the same view
 * model, which is fetched again through the fragment.
 */
package app.feed.popular;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadFeedAction extends Lambda<Unit> implements Function0<Unit> {
    public final PopularFeedFragment owner;

    @Override
    public Unit invoke() {
        PopularFeedFragment popularFeedFragment = this.owner;
        int i = PopularFeedFragment.DEFAULT_POSITION;
        PopularFeedViewModel popularFeedViewModel = popularFeedFragment.getPopularFeedViewModel();
        popularFeedViewModel.performComplexRequest(null, popularFeedViewModel.loading, (kotlin.jvm.functions.Function1) c -> ConcertsListCollectorKt.getConcertsList(popularFeedViewModel, (kotlin.coroutines.Continuation) c), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
        this.owner.getPopularFeedViewModel().reload();
        return Unit.INSTANCE;
    }

    public ReloadFeedAction(PopularFeedFragment popularFeedFragment) {
        super(0);
        this.owner = popularFeedFragment;
    }
}
