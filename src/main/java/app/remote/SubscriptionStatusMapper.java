/*
 * Reduces a subscription-status response to a PremiumInfo built from the expiration and amount in
 * its data.
 */
package app.remote;

import api.response.DataResponse;

import app.band.PremiumInfo;

import app.mapping.SubscriptionResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionStatusMapper extends Lambda<PremiumInfo> implements Function1<DataResponse<SubscriptionResponse>, PremiumInfo> {
    public final ApiProvider owner;

    public SubscriptionStatusMapper(ApiProvider owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final PremiumInfo invoke(DataResponse<SubscriptionResponse> dataResponse) {
        SubscriptionResponse data = dataResponse.getData();
        // Without data, both fields default to zero, giving PremiumInfo(0L, 0.0).
        return new PremiumInfo(data == null ? 0L : data.getExpiration(), data == null ? 0.0d : data.getAmount());
    }
}
