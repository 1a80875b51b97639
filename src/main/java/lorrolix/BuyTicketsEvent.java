/*
 * Carries the concert title of a buy-tickets press as a value object, which LorroLixLogger turns
 * into a buy_ticket_button analytics call.
 */
package lorrolix;

import analytics2.LibraryEvent;

import text.TextFormatter;

import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event logged when the buy tickets button of a concert is pressed
 */
public final class BuyTicketsEvent extends LibraryEvent {
    /**
     * Title of concert
     */
    public final String concertTitle;

    public BuyTicketsEvent(String concertTitle) {
        super();
        // The title is required and a null is rejected before it is stored, which also keeps
        // hashCode and equals working on a real string.
        Intrinsics.checkNotNullParameter(concertTitle, "concertTitle");
        this.concertTitle = concertTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuyTicketsEvent)) {
            return false;
        }
        BuyTicketsEvent other = (BuyTicketsEvent) o;
        // Two events are equal exactly when their titles are equal, so repeated presses on the
        // same concert produce equal events.
        if (!Intrinsics.areEqual(this.concertTitle, other.concertTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.concertTitle.hashCode();
    }

    @Override
    public String toString() {
        return TextFormatter.appendAndBuild(StringBuilders.newBuilder("BuyTickets(concertTitle="), this.concertTitle, ')');
    }
}
