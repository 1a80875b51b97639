/*
 * Takes a ticket quantity as a one-argument callback and passes it to the four-argument purchase
 * callback, along with the ticket uuid, price and currency captured at construction.
 * ConcertTicketsAction creates one for each chosen ticket.
 */
package app.membership;

import kotlin.jvm.internal.Lambda;

public final class TicketPurchaseAction extends Lambda implements ep.l_2 {
    public final kotlin.jvm.functions.Function4<Integer, String, Double, String, kotlin.Unit> callback;
    public final String ticketUuid;
    public final double price;
    public final String currency;

    public TicketPurchaseAction(
        kotlin.jvm.functions.Function4<? super Integer, ? super String, ? super Double, ? super String, kotlin.Unit> callback,
        String ticketUuid, double price, String currency
    ) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function4<Integer, String, Double, String, kotlin.Unit>) callback;
        this.ticketUuid = ticketUuid;
        this.price = price;
        this.currency = currency;
    }

    @Override
    public Object d(Object quantityValue) {
        // Reading through Number accepts any boxed numeric type for the quantity.
        int quantity = ((Number) quantityValue).intValue();
        callback.invoke(quantity, ticketUuid, price, currency);
        return kotlin.Unit.INSTANCE;
    }
}
