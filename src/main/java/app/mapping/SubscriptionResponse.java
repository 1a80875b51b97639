package app.mapping;

import com.google.gson.annotations.SerializedName;

/**
 * A club subscription: when it ends and what it costs. Missing values read as 0.
 */
public final class SubscriptionResponse {
    @SerializedName("expiration")
    private long expiration;

    @SerializedName("amount")
    private double amount;

    public final long getExpiration() {
        return this.expiration;
    }

    public final double getAmount() {
        return this.amount;
    }
}
