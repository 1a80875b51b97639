/*
 * Holds a connector listener and, on construction, registers a UserEventListener that forwards SDK
 * events to it.
 */
package analytics;

import connector.AnalyticsConnector;

import measurementapi.MeasurementSdk;

public final class UserEventRegistration {

    public final AnalyticsConnector.ConnectorListener connector;

    public UserEventRegistration(final MeasurementSdk measurementSdk, final AnalyticsConnector.ConnectorListener connector) {
        this.connector = connector;
        measurementSdk.registerOnEventListener(new UserEventListener(this));
    }
}
