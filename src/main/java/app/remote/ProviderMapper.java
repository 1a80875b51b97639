/*
 * Maps a club response to the app model. It casts the response data to AlraLioResponse, hands it
 * to the owner ApiProvider's DiscographyRepository.map and returns the result as Object.
 */
package app.remote;

import api.response.AlraLioResponse;
import api.response.DataResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderMapper extends Lambda<Object> implements Function1<DataResponse<AlraLioResponse>, Object> {
    public final ApiProvider owner;

    public ProviderMapper(ApiProvider owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(DataResponse<AlraLioResponse> it) {
        return owner.mapper.map((AlraLioResponse) it.getData());
    }
}
