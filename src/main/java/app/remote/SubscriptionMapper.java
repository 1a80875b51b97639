/*
 * Performs the same mapping as ProviderMapper without the explicit cast. The response data goes to
 * the owner's DiscographyRepository.map, and the result is returned as Object.
 */
package app.remote;

import api.response.AlraLioResponse;
import api.response.DataResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionMapper extends Lambda<Object> implements Function1<DataResponse<AlraLioResponse>, Object> {
    public final ApiProvider owner;

    public SubscriptionMapper(ApiProvider owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(DataResponse<AlraLioResponse> dataResponse) {
        return this.owner.mapper.map(dataResponse.getData());
    }
}
