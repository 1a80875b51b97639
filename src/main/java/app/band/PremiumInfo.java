/*
 * Immutable pair of a long end stamp and a double price, compared field by field; equals and
 * hashCode both rest on the price's bit pattern, so they stay consistent.
 */
package app.band;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

public final class PremiumInfo {

    public final long endDate;

    public final double price;

    public PremiumInfo(long endDate, double price) {
        this.endDate = endDate;
        this.price = price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumInfo)) {
            return false;
        }
        PremiumInfo other = (PremiumInfo) obj;
        if (endDate != other.endDate) {
            return false;
        }
        // Boxing makes this Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual((Object) price, (Object) other.price)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long endDate = this.endDate;
        long priceBits = Double.doubleToLongBits(price);
        // Each value folds its high and low 32 bits the way Long.hashCode does; e.g. endDate 1 and
        // price 0.0 give 1*31 + 0 = 31.
        return (int) (endDate ^ endDate >>> 32) * 31 + (int) (priceBits ^ priceBits >>> 32);
    }

    @Override
    public String toString() {
        return StringBuilders.create("PremiumInfo(endDate=").append(endDate).append(", price=").append(price).append(')').toString();
    }
}
