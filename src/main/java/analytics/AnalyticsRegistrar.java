/*
 * Builds the process-wide analytics connector when the component container asks for it. The first
 * call creates the single AnalyticsConnectorImpl under a class lock and wires it to the
 * measurement client. Every later call returns that same object, whatever container it is given.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

import appcore.AppInstance;
import appcore.DataCollectionDefaultChange;

import components.ComponentContainer;
import components.ComponentFactory;

import connector.AnalyticsConnectorImpl;
import connector.DataCollectionHandler;

import events.Subscriber;

import measurement.MeasurementClient;

public final class AnalyticsRegistrar implements ComponentFactory {
    public static final ComponentFactory INSTANCE;

    @Override
    public final Object create(final ComponentContainer container) {
        final AppInstance app = container.get(AppInstance.class);
        final Context context = container.get(Context.class);
        final Subscriber subscriber = container.get(Subscriber.class);
        Objects.requireNonNull(app, "null reference");
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(subscriber, "null reference");
        Objects.requireNonNull(context.getApplicationContext(), "null reference");
        // Double-checked test. The outer check skips locking once the connector exists, and the
        // inner one stops two racing threads from each building one.
        if (AnalyticsConnectorImpl.instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (AnalyticsConnectorImpl.instance == null) {
                    final Bundle bundle = new Bundle(1);
                    // Only the default app forwards data-collection default changes and seeds the
                    // bundle with its current flag. For other apps the bundle stays empty.
                    if (app.isDefaultApp()) {
                        // Using Runnable::run as the executor makes the handler run directly on
                        // the thread that publishes the change.
                        subscriber.subscribe(DataCollectionDefaultChange.class, Runnable::run, DataCollectionHandler.INSTANCE);
                        bundle.putBoolean("dataCollectionDefaultEnabled", app.isDataCollectionDefaultEnabled());
                    }
                    AnalyticsConnectorImpl.instance = new AnalyticsConnectorImpl(MeasurementClient.getInstance(context, null, null, null, bundle).sdk);
                }
            }
        }
        return AnalyticsConnectorImpl.instance;
    }

    static {
        INSTANCE = new AnalyticsRegistrar();
    }
}
