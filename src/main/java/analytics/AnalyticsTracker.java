/*
 * Maps each library event to at most one engine log call. track tests the event's concrete type,
 * builds a fresh Bundle holding that event's single text field, and passes the event name and
 * bundle to the engine.
 */
package analytics;

import android.os.Bundle;

import analytics2.EventTracker;
import analytics2.LibraryEvent;
import tracking.SearchSubmittedEvent;
import tracking.TitleSelectedEvent;

/**
 * Search analytics: maps the search screen's events to tracker events. Other event types are
 * dropped without logging.
 */
public final class AnalyticsTracker {
    public final EventTracker engine;

    public AnalyticsTracker(EventTracker engine) {
        this.engine = engine;
    }

    public final void track(LibraryEvent event) {
        // Each branch makes its own Bundle, so no parameter carries over from one logged event to
        // the next.
        if (event instanceof SearchSubmittedEvent) {
            Bundle bundle = new Bundle();
            bundle.putString("search_term", ((SearchSubmittedEvent) event).query);
            this.engine.logEvent("search", bundle);
        } else if (event instanceof TitleSelectedEvent) {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", ((TitleSelectedEvent) event).title);
            this.engine.logEvent("select_item", bundle);
        }
    }
}
