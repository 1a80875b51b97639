package app.feed.popular;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Refresh action. It starts the concerts-list collection in the view model's scope, then asks the
 * view model to reload the feed.
 */
public final class ReloadFeedAction extends Lambda implements Function0 {
    public final PopularFeedFragment owner;

    @Override
    public Object invoke() {
        PopularFeedFragment popularFeedFragment = this.owner;
        int i = PopularFeedFragment.DEFAULT_POSITION;
        PopularFeedViewModel popularFeedViewModel = popularFeedFragment.getPopularFeedViewModel();
        popularFeedViewModel.performComplexRequest(null, popularFeedViewModel.loading, new ConcertsListCollector(popularFeedViewModel, null), (d, c) -> kotlin.Unit.INSTANCE, (d, c) -> kotlin.Unit.INSTANCE);
        this.owner.getPopularFeedViewModel().reload();
        return Unit.INSTANCE;
    }

    public ReloadFeedAction(PopularFeedFragment popularFeedFragment) {
        super(0);
        this.owner = popularFeedFragment;
    }
}
