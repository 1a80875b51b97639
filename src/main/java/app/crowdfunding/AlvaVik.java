/*
 * Holds an id, a createdAt int, a double amount and a currency, with field-by-field equals, a
 * 31-multiplier hashCode and a name=value toString.
 */
package app.crowdfunding;

import app.feed3.Currency;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

public final class AlvaVik {
    public final int id;
    public final int createdAt;
    public final double amount;
    public final Currency currency;

    public AlvaVik(int id, int createdAt, double amount, Currency currency) {
        this.id = id;
        this.createdAt = createdAt;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlvaVik)) {
            return false;
        }
        AlvaVik other = (AlvaVik) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        // Boxing makes this Double.equals, which compares bit patterns, so NaN equals NaN while
        // 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual((Object) this.amount, (Object) other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1 and createdAt 2 give (31 + 2) * 31 = 1023. The amount's folded bit pattern
        // is then added and multiplied by 31, and currency's hash is added last with no further
        // multiply.
        int result = (this.id * 31 + this.createdAt) * 31;
        long amountBits = Double.doubleToLongBits(this.amount);
        return this.currency.hashCode() + (result + (int) (amountBits ^ (amountBits >>> 32))) * 31;
    }

    @Override
    public String toString() {
        return StringBuilders.of("AlvaVik(id=").append(this.id).append(", createdAt=").append(this.createdAt)
                .append(", amount=").append(this.amount).append(", currency=").append(this.currency).append(')')
                .toString();
    }
}
