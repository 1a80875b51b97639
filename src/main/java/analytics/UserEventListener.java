/*
 * Relays each measurement event to the connector as message type 3, carrying its name, timestamp
 * and parameters. Events with no origin, from the crash origin, or with an excluded name are
 * skipped.
 */
package analytics;

import android.os.Bundle;

import java.util.HashSet;

import measurementapi.MeasurementSdk;

import receiver.AnalyticsEventReceiver;

public final class UserEventListener implements MeasurementSdk.OnEventListener {

    public final UserEventRegistration registration;

    @Override
    public final void onEvent(final String origin, final String name, final Bundle extras, final long timestampMillis) {
        // origin is tested for null first, so equals is never called on null.
        if (origin == null || origin.equals("crash")) {
            return;
        }
        // The cast needs EventFilter.excludedEvents to be a HashSet; any other Set type throws
        // ClassCastException.
        final HashSet<String> excludedEvents = (HashSet<String>) EventFilter.excludedEvents;
        if (!excludedEvents.contains(name)) {
            final Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putLong("timestampInMillis", timestampMillis);
            bundle.putBundle("params", extras);
            ((AnalyticsEventReceiver) this.registration.connector).onMessageTriggered(3, bundle);
        }
    }

    public UserEventListener(final UserEventRegistration registration) {
        this.registration = registration;
    }
}
