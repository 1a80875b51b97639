/*
 * Translates library events into tracker calls, choosing an event name and a Bundle of parameters
 * for each of three event types. Follow events send the artist name, and track additions send the
 * title. Premium checkout opens send a checkout with currency, value and a single item. Any other
 * LibraryEvent is dropped without logging.
 */
package library.events;

import analytics2.EventTracker;
import analytics2.LibraryEvent;
import app.analytics4.FollowArtistEvent;

import android.os.Bundle;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryAnalyticsManager {

    public final EventTracker analyticsEngine;

    public final void logEvent(LibraryEvent event) {
        // This branch tests for FollowArtistEvent, not the FollowArtist class in this package.
        if (event instanceof FollowArtistEvent) {
            FollowArtistEvent followArtistEvent = (FollowArtistEvent) event;
            String analyticsEvent = "LibraryAnalyticsManager Invoked logFollowArtist";
            Intrinsics.checkNotNullParameter(analyticsEvent, "message");
            Bundle eventData = new Bundle();
            // The club's name is sent as name under the event "join".
            eventData.putString("name", followArtistEvent.artist.artist);
            analyticsEngine.logEvent("join", eventData);
        } else if (event instanceof AddTrackToLibrary) {
            AddTrackToLibrary addTrackEvent = (AddTrackToLibrary) event;
            String analyticsEvent = "LibraryAnalyticsManager Invoked logAddTrackToLibrary";
            Intrinsics.checkNotNullParameter(analyticsEvent, "message");
            Bundle eventData = new Bundle();
            eventData.putString("item_name", addTrackEvent.title);
            analyticsEngine.logEvent("add_to_library", eventData);
        } else if (event instanceof OpenArtistPremiumCheckout) {
            OpenArtistPremiumCheckout checkoutEvent = (OpenArtistPremiumCheckout) event;
            String analyticsEvent = "LibraryAnalyticsManager Invoked logOpenArtistPremiumCheckout";
            Intrinsics.checkNotNullParameter(analyticsEvent, "message");
            // A price text of 4.99 gives 4.99, while text that does not parse, such as abc, gives
            // 0.0.
            Double priceValue = StringsKt.toDoubleOrNull(checkoutEvent.price);
            double price = priceValue == null ? 0.0 : priceValue;

            Bundle itemBundle = new Bundle();
            // The int id is sent as text, so 42 becomes the string 42.
            itemBundle.putString("item_id", String.valueOf(checkoutEvent.id));
            itemBundle.putString("item_name", checkoutEvent.title);
            itemBundle.putString("item_category", "membership");
            itemBundle.putDouble("price", price);

            Bundle checkoutBundle = new Bundle();
            checkoutBundle.putString("currency", checkoutEvent.currency);
            // The parsed price is sent twice, as the checkout value and as the item's price.
            checkoutBundle.putDouble("value", price);
            // Items go in as an array holding the one item bundle.
            checkoutBundle.putParcelableArray("items", new Bundle[]{itemBundle});

            analyticsEngine.logEvent("begin_checkout", checkoutBundle);
        }
    }

    public LibraryAnalyticsManager(EventTracker analyticsEngine) {
        Intrinsics.checkNotNullParameter(analyticsEngine, "analyticsEngine");
        this.analyticsEngine = analyticsEngine;
    }
}
