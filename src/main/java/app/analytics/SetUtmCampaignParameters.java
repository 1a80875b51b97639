/*
 * Immutable event wrapping a UTM campaign parameter model, which MainAnalyticsManager passes
 * unchanged to the tracker's setCampaignParameters.
 */
package app.analytics;

import analytics2.LibraryEvent;
import app.model.UtmCampaignParametersModel;
import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class SetUtmCampaignParameters extends LibraryEvent {
    public final UtmCampaignParametersModel parameters;

    public SetUtmCampaignParameters(UtmCampaignParametersModel parameters) {
        this.parameters = parameters;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetUtmCampaignParameters)) {
            return false;
        }

        SetUtmCampaignParameters that = this;
        SetUtmCampaignParameters otherEvent = (SetUtmCampaignParameters) other;
        // Equality rests only on the parameter model's own equals, reached through areEqual so
        // that two null models also match.
        if (!Intrinsics.areEqual(that.parameters, otherEvent.parameters)) {
            return false;
        }
        return true;
    }

    @Override 
    public int hashCode() {
        // The hash uses the parameters alone, so equal events give equal hashes as long as the
        // model keeps its own equals and hashCode consistent.
        return parameters.hashCode();
    }

    @Override 
    public String toString() {
        return StringBuilders.create("SetUtmCampaignParameters(parameters=").append(parameters).append(')').toString();
    }
}
