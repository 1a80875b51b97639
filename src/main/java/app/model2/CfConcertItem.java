/*
 * Immutable value for a crowdfunded concert: id, title, caption, cover, three doubles, a location,
 * an event type, an order status and a ticket list, with equals, hashCode and toString over all
 * eleven fields. The constructor rejects a null type or status. hashCode also dereferences title,
 * caption, location and tickets, so only cover may be null when an item is hashed.
 */
package app.model2;

import java.util.List;

import app.feed3.EventType;
import app.feed3.Image;
import app.feed3.Location;
import app.feed3.OrderStatus2;
import app.feed3.Ticket;

import kotlin.jvm.internal.Intrinsics;

public final class CfConcertItem {
    public final int id;

    public final String title;

    public final String caption;

    public final Image cover;
    public final double funded;
    public final double fundingGoal;
    public final double cPoint;

    public final Location location;

    public final EventType type;

    public final OrderStatus2 status;

    /**
     * The list is stored as passed, without a copy, so changes made through the caller's reference
     * change this item's equals and hashCode results.
     */
    public final List<Ticket> tickets;

    public CfConcertItem(int id, String title, String caption, Image cover, double funded, double fundingGoal, double cPoint, Location location, EventType type, OrderStatus2 status, List<Ticket> tickets) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");

        this.id = id;
        this.title = title;
        this.caption = caption;
        this.cover = cover;
        this.funded = funded;
        this.fundingGoal = fundingGoal;
        this.cPoint = cPoint;
        this.location = location;
        this.type = type;
        this.status = status;
        this.tickets = tickets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CfConcertItem)) {
            return false;
        }

        CfConcertItem that = (CfConcertItem) other;

        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(caption, that.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, that.cover)) {
            return false;
        }

        if (Double.compare(funded, that.funded) != 0) {
            return false;
        }
        if (Double.compare(fundingGoal, that.fundingGoal) != 0) {
            return false;
        }

        // cPoint follows the same Double.compare rule as the two funding amounts: NaN equals NaN,
        // while 0.0 and -0.0 differ.
        if (Double.compare(cPoint, that.cPoint) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(location, that.location)) {
            return false;
        }

        if (type != that.type) {
            return false;
        }
        if (status != that.status) {
            return false;
        }

        // List equality compares tickets pairwise in order, so the same tickets in a different
        // order make the items unequal.
        if (!Intrinsics.areEqual(tickets, that.tickets)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 31 * id;
        result = 31 * (result + title.hashCode());
        result = 31 * (result + caption.hashCode());
        result = 31 * (result + (cover == null ? 0 : cover.hashCode()));

        long fundedBits = Double.doubleToLongBits(funded);
        result = 31 * (result + (int) (fundedBits ^ fundedBits >>> 32));
        long fundingGoalBits = Double.doubleToLongBits(fundingGoal);
        result = 31 * (result + (int) (fundingGoalBits ^ fundingGoalBits >>> 32));
        long cPointBits = Double.doubleToLongBits(cPoint);
        result = 31 * (result + (int) (cPointBits ^ cPointBits >>> 32));
        // Unlike cover, location is dereferenced, so a null location throws here even though
        // equals and toString accept it.
        result = 31 * (result + location.hashCode());

        result = 31 * (result + type.hashCode());
        result = 31 * (result + status.hashCode());

        // The ticket list's hash is the last, unmultiplied term and follows List.hashCode, so it
        // also depends on ticket order.
        return result + tickets.hashCode();

    }

    @Override
    public String toString() {
        return "CfConcertItem(id=" + id + ", title=" + title + ", caption=" + caption + ", cover=" + cover + ", funded=" + funded + ", fundingGoal=" + fundingGoal + ", cPoint=" + cPoint + ", location=" + location + ", type=" + type + ", status=" + status + ", tickets=" + tickets + ')';
    }
}
