/*
 * Takes two ints from the popular fragment and launches a coroutine on the view model's dispatcher
 * that calls playTrackFromGroup with them. It returns Unit at once, without waiting for the
 * coroutine to finish.
 */
package app.discovery.popular2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;

public final class TrackRangeChangeHandler extends Lambda implements ep.p_2 {
    public final DiscoveryPopularFragment fragment;

    public TrackRangeChangeHandler(DiscoveryPopularFragment discoveryPopularFragment) {
        super(2);
        this.fragment = discoveryPopularFragment;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        // Both values are unboxed from Number before the launch, so the lambda captures plain
        // ints.
        int startPosition = ((Number) obj).intValue();
        int endPosition = ((Number) obj2).intValue();
        DiscoveryPopularFragment discoveryPopularFragment = this.fragment;
        int defaultId = DiscoveryPopularFragment.DEFAULT_ID;
        DiscoveryPopularViewModel viewModel = discoveryPopularFragment.getViewModel();
        // Throws NullPointerException if getViewModel returns null, before anything is launched.
        Objects.requireNonNull(viewModel);
        viewModel.launchInScope(viewModel.getDispatcher(), (scope, c) -> PlayTrackFromGroupKt.playTrackFromGroup(viewModel, startPosition, endPosition, (kotlin.coroutines.Continuation) c));
        return kotlin.Unit.INSTANCE;
    }
}
