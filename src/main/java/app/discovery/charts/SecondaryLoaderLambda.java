/*
 * Builds the chart sections by passing the view model's chartItems, originalTracks and userProfile
 * to injectTracksSectionThree. The fields are read on each invoke, so later changes to the view
 * model show up in the next result.
 */
package app.discovery.charts;

import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import app.discovery.mapper.DiscoverySectionModel;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryLoaderLambda extends Lambda<List<DiscoverySectionModel>> implements Function0<List<DiscoverySectionModel>> {
    public final DiscoveryDetailsChartsViewModel model;

    public SecondaryLoaderLambda(DiscoveryDetailsChartsViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public List<DiscoverySectionModel> invoke() {
        DiscoveryDetailsChartsViewModel model = this.model;
        return model.chartsDataMapper.injectTracksSectionThree(model.chartItems, model.originalTracks, model.userProfile);
    }
}
