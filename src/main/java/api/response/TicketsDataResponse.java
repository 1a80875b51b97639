/*
 * Gson-mapped wrapper around the "tickets" list. Equality and hashing are delegated to the list
 * itself.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TicketsDataResponse {

    @SerializedName("tickets")
    private List<TicketItemResponse> tickets;

    public final List<TicketItemResponse> getTickets() {
        return this.tickets;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketsDataResponse)) {
            return false;
        }
        final TicketsDataResponse ticketsDataResponse = (TicketsDataResponse) other;
        // List equality is element by element, in order, using TicketItemResponse.equals. Two null
        // lists also count as equal.
        return Intrinsics.areEqual(this.tickets, ticketsDataResponse.tickets);
    }

    @Override
    public int hashCode() {
        List<TicketItemResponse> list = this.tickets;
        // A null list hashes to 0. An empty list hashes to 1 under the List.hashCode contract, so
        // the two cases differ.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TicketsDataResponse(tickets=");
        stringBuilder.append(this.tickets);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
