/*
 * Turns the app's LibraryEvent objects into named entries, with Bundle parameters, on one
 * EventTracker that the constructor supplies and every call shares. logEvent tests the event
 * against three types in turn, builds the bundle for the first match, forwards it and returns.
 */
package app.analytics4;

import android.os.Bundle;

import analytics2.EventTracker;
import analytics2.LibraryEvent;
import checks.Checks;
import follow.ArtistFollowModel;
import numbers.NumberParser;

public final class ProfileAnalyticsManager {

    public final EventTracker analyticsEngine;

    public final void logEvent(LibraryEvent event) {
        if (event instanceof FollowArtistEvent) {
            ArtistFollowModel artist = ((FollowArtistEvent) event).artist;
            Checks.checkNotNullParameter("ProfileAnalyticsManager Invoked logFollowArtist", "message");
            Bundle bundle = new Bundle();
            bundle.putString("name", artist.artist);
            this.analyticsEngine.logEvent("join", bundle);
            return;
        }
        if (event instanceof AddTrackToLibraryEvent) {
            String title = ((AddTrackToLibraryEvent) event).title;
            Checks.checkNotNullParameter("ProfileAnalyticsManager Invoked logAddTrackToLibrary", "message");
            Bundle bundle2 = new Bundle();
            bundle2.putString("item_name", title);
            this.analyticsEngine.logEvent("add_to_library", bundle2);
            return;
        }
        // An event of any type other than the three handled here returns without logging anything.
        if (!(event instanceof OpenArtistPremiumCheckoutEvent)) {
            return;
        }
        OpenArtistPremiumCheckoutEvent event2 = (OpenArtistPremiumCheckoutEvent) event;
        Checks.checkNotNullParameter("ProfileAnalyticsManager Invoked logOpenArtistPremiumCheckout", "message");
        Double queryValue = NumberParser.toDoubleOrNull(event2.price);
        double priceValue = queryValue == null ? 0.0 : (double) queryValue;
        // The checkout payload nests one item bundle (the id as text, the title, the category
        // "membership" and the price) in an "items" array, beside the currency and the total
        // value. With a single item, the total always equals that item's price.
        Bundle bundle3 = new Bundle();
        bundle3.putString("item_id", String.valueOf(event2.id));
        bundle3.putString("item_name", event2.title);
        bundle3.putString("item_category", "membership");
        bundle3.putDouble("price", priceValue);
        Bundle[] bundleArr = {bundle3};
        Bundle bundle4 = new Bundle();
        bundle4.putString("currency", event2.currency);
        bundle4.putDouble("value", priceValue);
        bundle4.putParcelableArray("items", bundleArr);
        this.analyticsEngine.logEvent("begin_checkout", bundle4);
    }

    public ProfileAnalyticsManager(EventTracker analyticsEngine) {
        Checks.checkNotNullParameter(analyticsEngine, "analyticsEngine");
        this.analyticsEngine = analyticsEngine;
    }
}
