/*
 * Two-argument callback handed to the chart adapter. Both values arrive as Numbers. It launches
 * playTrackFromGroup on the view model's dispatcher with the two ints in the same order. The view
 * model is read through the fragment's lazy getter when the callback runs, not when it is built.
 */
package app.discovery.charts;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ChartsRangeLambda extends Lambda implements Function2 {
    public final DiscoveryDetailsChartsFragment fragment;

    public ChartsRangeLambda(DiscoveryDetailsChartsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        DiscoveryDetailsChartsFragment discoveryDetailsChartsFragment = this.fragment;
        int i = DiscoveryDetailsChartsFragment.placeholder;
        DiscoveryDetailsChartsViewModel viewModel = discoveryDetailsChartsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Launching returns at once, so invoke returns Unit before the playback call finishes.
        viewModel.launchInScope(viewModel.getDispatcher(), (scope, c) -> PlayTrackFromGroupKt.playTrackFromGroup(viewModel, intValue, intValue2, (kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}
