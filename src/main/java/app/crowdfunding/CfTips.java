/*
 * Holds an id, an integer amount and a currency, with field-wise equals, a 31-based hashCode and a
 * name=value toString.
 */
package app.crowdfunding;

import app.feed3.Currency;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

public final class CfTips {
    public final int id;
    public final int amount;
    public final Currency currency;

    public CfTips(int id, int amount, Currency currency) {
        this.id = id;
        this.amount = amount;
        this.currency = currency;
    }

    /**
     * currency goes through Intrinsics.areEqual, so two null currencies compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CfTips)) {
            return false;
        }
        CfTips other = (CfTips) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.amount != other.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1 and amount 10 give (31 + 10) * 31 = 1271, to which currency's hash is
        // added with no further multiply.
        int result = (this.id * 31 + this.amount) * 31;
        return this.currency.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringBuilders.of("CfTips(id=").append(this.id).append(", amount=").append(this.amount)
                .append(", currency=").append(this.currency).append(')').toString();
    }
}
