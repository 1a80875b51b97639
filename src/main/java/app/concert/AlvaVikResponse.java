/*
 * Holds one record with id, creation value, amount and currency. Gson fills it from JSON, and the
 * getters expose it. equals and hashCode treat all four fields as the identity of the value,
 * comparing id, createdAt, amount and currency in that order.
 */
package app.concert;

import api.response.CurrencyResponse;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AlvaVikResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("created_at")
    private Integer createdAt;
    /**
     * A Double, so fractional amounts survive parsing. Under equals, NaN matches NaN and 0.0
     * differs from -0.0.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("currency")
    private CurrencyResponse currency;

    public final Double getAmount() {
        return this.amount;
    }

    public final Integer getCreatedAt() {
        return this.createdAt;
    }

    public final CurrencyResponse getCurrency() {
        return this.currency;
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlvaVikResponse)) {
            return false;
        }
        AlvaVikResponse alvaVikResponse = (AlvaVikResponse) obj;
        if (!Intrinsics.areEqual(this.id, alvaVikResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, alvaVikResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, alvaVikResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, alvaVikResponse.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nested 31-based polynomial with nulls counted as 0. For example, id = 1 with the other
        // fields null gives ((1*31+0)*31+0)*31+0 = 29791.
        return ((((((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31) + (this.amount == null ? 0 : this.amount.hashCode())) * 31) + (this.currency == null ? 0 : this.currency.hashCode());
    }

    @Override
    public String toString() {
        return "AlvaVikResponse(id=" + this.id + ", createdAt=" + this.createdAt + ", amount=" + this.amount + ", currency=" + this.currency + ')';
    }
}
