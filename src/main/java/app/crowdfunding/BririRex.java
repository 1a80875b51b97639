/*
 * Holds one immutable record that ties a ticket, given by a numeric ticketId, a uuid string and a
 * type title, to an amount in a currency, plus an int id and createdAt. equals, hashCode and
 * toString all cover the same seven fields, so two instances with equal fields compare equal and
 * hash alike.
 */
package app.crowdfunding;

import app.feed3.Currency;

import kotlin.jvm.internal.Intrinsics;

public final class BririRex {

    public final String ticketTypeTitle;

    public final String ticketUuid;

    public final int id;

    public final int createdAt;

    public final double amount;

    public final Currency currency;

    public final long ticketId;

    /**
     * Stores the arguments as given with no null checks. hashCode later calls hashCode() on
     * currency, ticketUuid and ticketTypeTitle, so those three must be non-null for an instance to
     * be hashed.
     */
    public BririRex(final int id, final int createdAt, final double amount, final Currency currency, final long ticketId, final String ticketUuid, final String ticketTypeTitle) {
        this.id = id;
        this.createdAt = createdAt;
        this.amount = amount;
        this.currency = currency;
        this.ticketId = ticketId;
        this.ticketUuid = ticketUuid;
        this.ticketTypeTitle = ticketTypeTitle;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BririRex)) {
            return false;
        }
        final BririRex bririRex = (BririRex) o;
        if (this.id != bririRex.id) {
            return false;
        }
        if (this.createdAt != bririRex.createdAt) {
            return false;
        }
        // Boxing turns this into a Double.equals comparison, so NaN matches NaN and 0.0 differs
        // from -0.0, the same bitwise view that hashCode uses.
        if (!Intrinsics.areEqual((Object) this.amount, (Object) bririRex.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.currency, (Object) bririRex.currency)) {
            return false;
        }
        if (this.ticketId != bririRex.ticketId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ticketUuid, (Object) bririRex.ticketUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ticketTypeTitle, (Object) bririRex.ticketTypeTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The double is folded as (int)(bits ^ bits >>> 32). For amount 1.0 the bits are
        // 0x3FF0000000000000, which gives 0x3FF00000.
        final long amountBits = Double.doubleToLongBits(this.amount);
        final int hash = ((this.id * 31 + this.createdAt) * 31 + (int)(amountBits ^ amountBits >>> 32)) * 31 + this.currency.hashCode();
        final long ticketId = this.ticketId;
        return ((hash * 31 + (int) (ticketId ^ ticketId >>> 32)) * 31 + this.ticketUuid.hashCode()) * 31 + this.ticketTypeTitle.hashCode();
    }

    @Override
    public String toString() {
        return "BririRex(id=" + this.id + ", createdAt=" + this.createdAt + ", amount=" + this.amount + ", currency=" + (Object) this.currency + ", ticketId=" + this.ticketId + ", ticketUuid=" + this.ticketUuid + ", ticketTypeTitle=" + this.ticketTypeTitle + ')';
    }
}
