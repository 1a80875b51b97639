/*
 * Forwards measurement events whose name is in the registration's allowed set to the connector.
 * Each one goes as a one-field bundle, after its name is translated through the two name tables.
 */
package analytics;

import android.os.Bundle;

import java.util.Set;

import measurementapi.MeasurementSdk;

import measurementnames.EventNames;
import measurementnames.NameMapper;

import receiver.AnalyticsEventReceiver;

public final class FilteredEventListener implements MeasurementSdk.OnEventListener {

    public final EventListenerRegistration analyticsContext;

    @Override
    public final void onEvent(final String origin, final String name, final Bundle params, final long timestampMillis) {
        // Names outside allowedEvents are dropped without any call.
        if (this.analyticsContext.allowedEvents.contains(name)) {
            final Bundle bundle2 = new Bundle();
            final Set<String> excludedEvents = EventFilter.excludedEvents;
            final String mappedName = NameMapper.translate(name, EventNames.originalNames, EventNames.mappedNames);
            // translate returns null when no mapping applies, and then the raw name is sent
            // instead.
            final String eventName = mappedName != null ? mappedName : name;
            // The bundle is sent as message type 2. The connector must be an
            // AnalyticsEventReceiver, or the cast throws ClassCastException.
            bundle2.putString("events", eventName);
            ((AnalyticsEventReceiver) this.analyticsContext.connector).onMessageTriggered(2, bundle2);
        }
    }

    public FilteredEventListener(final EventListenerRegistration analyticsContext) {
        this.analyticsContext = analyticsContext;
    }
}
