/*
 * Holds the details of an opened ticket checkout (concert, ticket id, unit price, count and
 * currency) as a value object that LorroLixLogger maps to a begin_checkout analytics call.
 * Equality compares all five fields, and hashCode folds the same fields in the same order using
 * the multiplier 31.
 */
package lorrolix;

import analytics2.LibraryEvent;

import format3.HashHelper;

import text.TextFormatter;

import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

/**
 * This event provides information about checkout screen open
 */
public final class OpenBuyTicketsCheckoutEvent extends LibraryEvent {
    /**
     * This is the only field checked for null, and hashCode calls its hashCode directly.
     */
    public final String concertTitle;

    /**
     * May be null, since the constructor does not check it.
     */
    public final String ticketUuid;

    /**
     * Price of one ticket, which the logger multiplies by ticketsCount for the total.
     */
    public final double ticketPrice;

    public final int ticketsCount;

    /**
     * May be null, in which case hashCode adds 0 for it.
     */
    public final String ticketCurrency;

    public OpenBuyTicketsCheckoutEvent(String concertTitle, String ticketUuid, double ticketPrice, int ticketsCount, String ticketCurrency) {
        super();
        Intrinsics.checkNotNullParameter(concertTitle, "concertTitle");
        this.concertTitle = concertTitle;
        this.ticketUuid = ticketUuid;
        this.ticketPrice = ticketPrice;
        this.ticketsCount = ticketsCount;
        this.ticketCurrency = ticketCurrency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenBuyTicketsCheckoutEvent)) {
            return false;
        }
        OpenBuyTicketsCheckoutEvent other = (OpenBuyTicketsCheckoutEvent) o;
        if (!Intrinsics.areEqual(this.concertTitle,(other.concertTitle))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketUuid, other.ticketUuid)) {
            return false;
        }
        // The price is compared as boxed Double values through equals, so two NaN prices count as
        // equal.
        if (!Intrinsics.areEqual((Object) this.ticketPrice, other.ticketPrice)) {
            return false;
        }
        if (this.ticketsCount != other.ticketsCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketCurrency, other.ticketCurrency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.concertTitle.hashCode() * 31;
        int ticketUuidHash = HashHelper.mixHash(this.ticketUuid, hash, 31);
        long priceBits = Double.doubleToLongBits(this.ticketPrice);
        // The price term is the high 32 bits XOR the low 32 bits of its IEEE bits, the same as
        // Double.hashCode, so equal prices hash alike before the count is added.
        int ticketPriceHash = ((ticketUuidHash + (int) (priceBits ^ priceBits >>> 32)) * 31 + this.ticketsCount) * 31;
        // A null currency contributes 0 instead of throwing.
        return (ticketCurrency == null ? 0 : ticketCurrency.hashCode()) + ticketPriceHash;
    }

    @Override
    public String toString() {
        return TextFormatter.appendAndBuild(StringBuilders.newBuilder("OpenBuyTicketsCheckout(concertTitle=").append(this.concertTitle).append(", ticketUuid=").append(this.ticketUuid)
                .append(", ticketPrice=").append(this.ticketPrice).append(", ticketsCount=").append(this.ticketsCount).append(", ticketCurrency="), ticketCurrency, ')');
    }
}
