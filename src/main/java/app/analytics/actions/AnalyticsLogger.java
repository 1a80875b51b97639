/*
 * Translates LibraryEvent objects into named analytics events with Android Bundle parameters and
 * hands them to the injected EventTracker. logEvent dispatches on the concrete event class. The
 * four title-only actions send a single item_name parameter. The two checkout actions build a
 * nested item bundle and a checkout bundle that carries currency, value and a one-element items
 * array. The tracker is the only state and is fixed at construction.
 */
package app.analytics.actions;

import analytics2.EventTracker;
import analytics2.LibraryEvent;

import android.os.Bundle;
import android.os.Parcelable;

import checks.Checks;

import numbers.NumberParser;

public final class AnalyticsLogger {
    /**
     * Receives every event that logEvent builds; it is set once in the constructor.
     */
    public final EventTracker analyticsEngine;

    /**
     * An event of any other LibraryEvent subclass falls through every branch and is not logged.
     * Each call creates fresh bundles, so no parameters carry over between events.
     */
    public final void logEvent(LibraryEvent libraryEvent) {
        String messageName = "message";
        Bundle bundle;
        if (libraryEvent instanceof AddAlbumToLibraryAction) {
            String title = ((AddAlbumToLibraryAction) libraryEvent).title;
            Checks.checkNotNullParameter("MusicAnalyticsManager Invoked logAddAlbumToLibrary", messageName);
            bundle = new Bundle();
            bundle.putString("item_name", title);
            // Album and track additions share the add_to_library name and send only item_name, so
            // the tracker cannot tell them apart from this event alone.
            this.analyticsEngine.logEvent("add_to_library", bundle);
        } else if (libraryEvent instanceof AddTrackToLibraryAction) {
            String title = ((AddTrackToLibraryAction) libraryEvent).title;
            Checks.checkNotNullParameter("MusicAnalyticsManager Invoked logAddTrackToLibrary", messageName);
            bundle = new Bundle();
            bundle.putString("item_name", title);
            this.analyticsEngine.logEvent("add_to_library", bundle);
        } else if (libraryEvent instanceof SubscribeToArtistAction) {
            String title = ((SubscribeToArtistAction) libraryEvent).title;
            Checks.checkNotNullParameter("MusicAnalyticsManager Invoked logSubscribeToArtist", messageName);
            bundle = new Bundle();
            bundle.putString("item_name", title);
            this.analyticsEngine.logEvent("subscription_button", bundle);
        } else if (libraryEvent instanceof BuyAlbumAction) {
            String title = ((BuyAlbumAction) libraryEvent).title;
            Checks.checkNotNullParameter("MusicAnalyticsManager Invoked logBuyAlbum", messageName);
            bundle = new Bundle();
            bundle.putString("item_name", title);
            this.analyticsEngine.logEvent("buy_album_button", bundle);
        } else if (libraryEvent instanceof OpenBuyAlbumCheckoutAction) {
            OpenBuyAlbumCheckoutAction openBuyAlbumCheckoutAction = (OpenBuyAlbumCheckoutAction) libraryEvent;
            Checks.checkNotNullParameter("MusicAnalyticsManager Invoked logOpenBuyAlbumCheckout", messageName);
            // The price arrives as text. If NumberParser returns null for it, both the item price
            // and the checkout value fall back to 0.0; a parsed "4.99" gives 4.99.
            Double parsedPrice = NumberParser.toDoubleOrNull(openBuyAlbumCheckoutAction.price);
            double priceValue = parsedPrice != null ? parsedPrice.doubleValue() : 0.0d;
            Bundle itemBundle = new Bundle();
            // The int id is sent as a string, so id 42 becomes "42".
            itemBundle.putString("item_id", String.valueOf(openBuyAlbumCheckoutAction.id));
            itemBundle.putString("item_name", openBuyAlbumCheckoutAction.title);
            itemBundle.putString("item_category", "album");
            itemBundle.putDouble("price", priceValue);
            Bundle checkoutBundle = new Bundle();
            checkoutBundle.putString("currency", openBuyAlbumCheckoutAction.currency);
            checkoutBundle.putDouble("value", priceValue);
            // The one item bundle is wrapped in a one-element array under the items key. Because
            // there is exactly one item, the checkout value repeats that item's price.
            Parcelable[] items = new Bundle[]{itemBundle};
            checkoutBundle.putParcelableArray("items", items);
            this.analyticsEngine.logEvent("begin_checkout", checkoutBundle);
        } else if (libraryEvent instanceof OpenArtistPremiumCheckoutAction) {
            OpenArtistPremiumCheckoutAction openArtistPremiumCheckoutAction = (OpenArtistPremiumCheckoutAction) libraryEvent;
            Checks.checkNotNullParameter("MusicAnalyticsManager Invoked logOpenArtistPremiumCheckout", messageName);
            Double parsedPrice = NumberParser.toDoubleOrNull(openArtistPremiumCheckoutAction.price);
            double priceValue = parsedPrice != null ? parsedPrice.doubleValue() : 0.0d;
            Bundle itemBundle = new Bundle();
            itemBundle.putString("item_id", String.valueOf(openArtistPremiumCheckoutAction.id));
            itemBundle.putString("item_name", openArtistPremiumCheckoutAction.title);
            // Same layout as the album checkout; only item_category differs, and here it is
            // membership instead of album.
            itemBundle.putString("item_category", "membership");
            itemBundle.putDouble("price", priceValue);
            Bundle checkoutBundle = new Bundle();
            checkoutBundle.putString("currency", openArtistPremiumCheckoutAction.currency);
            checkoutBundle.putDouble("value", priceValue);
            Parcelable[] items = new Bundle[]{itemBundle};
            checkoutBundle.putParcelableArray("items", items);
            this.analyticsEngine.logEvent("begin_checkout", checkoutBundle);
        }
    }

    public AnalyticsLogger(EventTracker eventTracker) {
        Checks.checkNotNullParameter(eventTracker, "analyticsEngine");
        this.analyticsEngine = eventTracker;
    }
}
