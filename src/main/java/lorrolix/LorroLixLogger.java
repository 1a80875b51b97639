/*
 * Translates the two ticket event types into calls on an analytics tracker, each with its own
 * event name and bundle of parameters. logEvent picks the branch by the event's runtime type, and
 * any other LibraryEvent is ignored without a call.
 */
package lorrolix;

import analytics2.EventTracker;

import analytics2.LibraryEvent;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs ticket events through the analytics engine
 */
public final class LorroLixLogger {
    /**
     * Engine the events are sent to
     */
    public final EventTracker analyticsEngine;

    public LorroLixLogger(EventTracker analyticsEngine) {
        // A tracker is required, so logEvent can call it without a null check.
        Intrinsics.checkNotNullParameter(analyticsEngine, "analyticsEngine");
        this.analyticsEngine = analyticsEngine;
    }

    /**
     * Logs [event]
     */
    public final void logEvent(LibraryEvent event) {
        if (event instanceof BuyTicketsEvent) {
            String concertTitle = ((BuyTicketsEvent) event).concertTitle;
            String message = "CFAnalyticsManager Invoked logBuyTickets".toString();
            Intrinsics.checkNotNullParameter(message, "message");
            Bundle logData = new Bundle();
            // The concert title is sent under item_name as the only parameter of
            // buy_ticket_button.
            logData.putString("item_name", concertTitle);
            analyticsEngine.logEvent("buy_ticket_button", logData);
        } else if (event instanceof OpenBuyTicketsCheckoutEvent) {
            OpenBuyTicketsCheckoutEvent openEvent = (OpenBuyTicketsCheckoutEvent) event;
            String message = "CFAnalyticsManager Invoked logOpenBuyTicketsCheckout".toString();
            Intrinsics.checkNotNullParameter(message, "message");
            // One item bundle describes the ticket type, and it is wrapped below as a one-element
            // array under items in the outer bundle.
            Bundle itemData = new Bundle();
            itemData.putString("item_id", openEvent.ticketUuid);
            itemData.putString("item_name", openEvent.concertTitle);
            itemData.putString("item_category", "ticket");
            // price holds the unit price, while value below holds the order total.
            itemData.putDouble("price", openEvent.ticketPrice);
            Bundle data = new Bundle();
            data.putString("currency", openEvent.ticketCurrency);
            // The total is price times count: 12.5 with 4 tickets gives 50.0, and a count of 0
            // gives 0.0.
            data.putDouble("value", openEvent.ticketPrice * openEvent.ticketsCount);
            data.putParcelableArray("items", new Bundle[]{ itemData });
            analyticsEngine.logEvent("begin_checkout", data);
        }
    }
}
