package app.discovery.charts;

import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds items from chartItems and originalTracks. The fields are read when invoked, not when the
 * lambda is constructed.
 */
public final class SecondaryLoaderLambda extends Lambda implements Function0 {
    public final DiscoveryDetailsChartsViewModel model;

    public SecondaryLoaderLambda(DiscoveryDetailsChartsViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public Object invoke() {
        DiscoveryDetailsChartsViewModel model = this.model;
        return model.chartsDataMapper.buildOriginalItems(model.chartItems, model.originalTracks, model.userProfile);
    }
}
