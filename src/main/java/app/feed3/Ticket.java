/*
 * Immutable record of one ticket type: two counts, two prices and three strings. equals, hashCode
 * and toString walk the fields in constructor order. No constructor argument is null-checked, but
 * hashCode calls ticketTypeDescription.hashCode() directly.
 */
package app.feed3;

import format3.HashHelper;
import text.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Ticket {
    public final int ticketsMaxCount;
    public final double ticketRisePrice;
    public final String ticketTypeTitle;
    public final double ticketPrice;
    public final int soldTicketsCount;
    public final String uuid;
    public final String ticketTypeDescription;

    public Ticket(int ticketsMaxCount, double ticketRisePrice, String ticketTypeTitle, double ticketPrice, int soldTicketsCount, String uuid, String ticketTypeDescription) {
        this.ticketsMaxCount = ticketsMaxCount;
        this.ticketRisePrice = ticketRisePrice;
        this.ticketTypeTitle = ticketTypeTitle;
        this.ticketPrice = ticketPrice;
        this.soldTicketsCount = soldTicketsCount;
        this.uuid = uuid;
        this.ticketTypeDescription = ticketTypeDescription;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Ticket)) {
                return false;
            }
            Ticket other = (Ticket) obj;
            // Boxing the prices makes them compare through Double.equals, by bit pattern, so NaN
            // matches NaN and 0.0 differs from -0.0. The strings compare null-safely.
            if (!(this.ticketsMaxCount == other.ticketsMaxCount && Intrinsics.areEqual(Double.valueOf(this.ticketRisePrice), Double.valueOf(other.ticketRisePrice)) && Intrinsics.areEqual(this.ticketTypeTitle, other.ticketTypeTitle) && Intrinsics.areEqual(Double.valueOf(this.ticketPrice), Double.valueOf(other.ticketPrice)) && this.soldTicketsCount == other.soldTicketsCount && Intrinsics.areEqual(this.uuid, other.uuid) && Intrinsics.areEqual(this.ticketTypeDescription, other.ticketTypeDescription))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Integer.valueOf(n).hashCode() is n, and Double.valueOf(d).hashCode() folds the 64 bits
        // into an int, matching the equality above. For example, a price of 1.0 contributes
        // 1072693248.
        int hashCode = Integer.valueOf(this.ticketsMaxCount).hashCode();
        int hashCode2 = Double.valueOf(this.ticketRisePrice).hashCode();
        // ticketTypeTitle is folded into the running hash through HashHelper.combineHash with 31
        // as its last argument.
        int a2 = HashHelper.combineHash(this.ticketTypeTitle, (hashCode2 + (hashCode * 31)) * 31, 31);
        int hashCode3 = Double.valueOf(this.ticketPrice).hashCode();
        // uuid goes through HashHelper.combineHash after soldTicketsCount. ticketTypeDescription
        // is added last through its own hashCode, so hashing needs a non-null description.
        return this.ticketTypeDescription.hashCode() + HashHelper.combineHash(this.uuid, (Integer.valueOf(this.soldTicketsCount).hashCode() + ((hashCode3 + a2) * 31)) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ticket(ticketsMaxCount=");
        sb.append(this.ticketsMaxCount);
        sb.append(", ticketRisePrice=");
        sb.append(this.ticketRisePrice);
        sb.append(", ticketTypeTitle=");
        sb.append(this.ticketTypeTitle);
        sb.append(", ticketPrice=");
        sb.append(this.ticketPrice);
        sb.append(", soldTicketsCount=");
        sb.append(this.soldTicketsCount);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", ticketTypeDescription=");
        // The description and the closing ')' are handed to TextFormatter.appendAndClose, which
        // returns the string.
        return TextFormatter.appendAndClose(sb, this.ticketTypeDescription, ')');
    }
}
