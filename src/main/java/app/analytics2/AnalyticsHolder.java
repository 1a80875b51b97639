/*
 * Holds one EventTracker, rejects null when constructed, and exposes it through a public final
 * field callers read directly.
 */
package app.analytics2;

import analytics2.EventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder {

    public final EventTracker analyticsEngine;

    public AnalyticsHolder(EventTracker analyticsEngine) {
        Intrinsics.checkNotNullParameter(analyticsEngine, "analyticsEngine");
        this.analyticsEngine = analyticsEngine;
    }

}
