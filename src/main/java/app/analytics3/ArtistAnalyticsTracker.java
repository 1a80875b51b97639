/*
 * Turns two kinds of library event into analytics calls on the EventTracker given to the
 * constructor. logEvent checks the event's runtime type. A FollowArtistEvent becomes a "join"
 * event carrying the artist name. An OpenArtistPremiumCheckoutEvent becomes a "begin_checkout"
 * event carrying one nested item bundle. Any other event is ignored and nothing is sent.
 */
package app.analytics3;

import android.os.Bundle;

import analytics2.EventTracker;
import analytics2.LibraryEvent;

import app.band.AlraLio;

import kotlin.jvm.internal.Intrinsics;

import numbers.NumberParser;

public final class ArtistAnalyticsTracker {

	public final EventTracker engine;

	public final void logEvent(LibraryEvent event) {
		if (event instanceof FollowArtistEvent) {
			AlraLio artist = ((FollowArtistEvent) event).artist;
			Intrinsics.checkNotNullParameter("AlralioAnalyticsManager Invoked logFollowArtist", "message");
			Bundle bundle = new Bundle();
			bundle.putString("name", artist.artist);
			Bundle eventBundle = bundle;
			this.engine.logEvent("join", eventBundle);
		} else if (event instanceof OpenArtistPremiumCheckoutEvent) {
			OpenArtistPremiumCheckoutEvent event1 = (OpenArtistPremiumCheckoutEvent)event;
			Intrinsics.checkNotNullParameter("AlralioAnalyticsManager Invoked logOpenArtistPremiumCheckout", "message");
			Double parsedPrice = NumberParser.parseDoubleOrNull(event1.price);
			double price;
			// When parseDoubleOrNull gives null, price falls back to 0.0, so both the item price
			// and the checkout value are sent as 0.0.
			if (parsedPrice == null) {
				price = 0.0D;
			} else {
				price = parsedPrice;
			}
			Bundle bundle = new Bundle();
			bundle.putString("item_id", String.valueOf(event1.itemId));
			bundle.putString("item_name", event1.itemName);
			bundle.putString("item_category", "membership");
			bundle.putDouble("price", price);
			Bundle item = bundle;
			bundle = new Bundle();
			bundle.putString("currency", event1.currency);
			bundle.putDouble("value", price);
			// The item bundle is nested as a one-element Bundle array under "items". The same
			// price is reported twice: as the item's price and as the event value.
			bundle.putParcelableArray("items", new Bundle[]{item});
			Bundle eventBundle = bundle;
			this.engine.logEvent("begin_checkout", eventBundle);
		}

	}

	public ArtistAnalyticsTracker(EventTracker analyticsEngine) {
		super();
		Intrinsics.checkNotNullParameter(analyticsEngine, "analyticsEngine");
		this.engine = analyticsEngine;
	}
}
