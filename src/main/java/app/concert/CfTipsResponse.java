/*
 * Holds one tip record as Gson fills it from JSON: an id, an integer amount and a nested currency.
 * CfTipsMapper reads the three getters, and equals, hashCode and toString use the same id, amount,
 * currency order.
 */
package app.concert;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import api.response.CurrencyResponse;

public final class CfTipsResponse {
    /**
     * Boxed, so a missing amount stays null here and becomes 0 only in CfTipsMapper.
     */
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("currency")
    private CurrencyResponse currency;
    @SerializedName("id")
    private Integer id;

    public final Integer getAmount() {
        return this.amount;
    }

    public final CurrencyResponse getCurrency() {
        return this.currency;
    }

    public final Integer getId() {
        return this.id;
    }

    /**
     * Null matches only null, so a response with no amount differs from one with amount 0.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CfTipsResponse)) {
            return false;
        }
        CfTipsResponse o = (CfTipsResponse) other;
        return Intrinsics.areEqual(this.id, o.id) && Intrinsics.areEqual(this.amount, o.amount) && Intrinsics.areEqual(this.currency, o.currency);
    }

    /**
     * With id 1, amount 2 and no currency: 1*31 = 31, then (31+2)*31 = 1023, and adding 0 for the
     * currency gives 1023.
     */
    @Override
    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        int result = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.amount;
        int result2 = (result + (num2 != null ? num2.hashCode() : 0)) * 31;
        CurrencyResponse currencyResponse = this.currency;
        if (currencyResponse != null) {
            i = currencyResponse.hashCode();
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CfTipsResponse(id=").append(this.id).append(", amount=").append(this.amount).append(", currency=").append(this.currency).append(')');
        return sb.toString();
    }
}
