/*
 * Registers a filtering event listener with the measurement SDK at construction, and holds the
 * connector and the allowed-name set that this listener reads.
 */
package analytics;

import java.util.HashSet;
import java.util.Set;

import connector.AnalyticsConnector;

import measurementapi.MeasurementSdk;

public final class EventListenerRegistration {
    public final AnalyticsConnector.ConnectorListener connector;
    public final Set<String> allowedEvents;

    public EventListenerRegistration(final MeasurementSdk measurementSdk, final AnalyticsConnector.ConnectorListener connector) {
        this.connector = connector;
        measurementSdk.registerOnEventListener(new FilteredEventListener(this));
        // The set starts empty, so no event passes the filter until names are added.
        this.allowedEvents = new HashSet<String>();
    }
}
