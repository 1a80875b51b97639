/*
 * Unwraps a DataResponse, casts its payload to AlbumDetailsResponse and maps it with the storage's
 * albumMapper.map; any other payload type fails with ClassCastException.
 */
package app.api;

import app.concert.AlbumDetailsResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.response.DataResponse;

public final class PayloadMapperE extends Lambda implements Function1 {
    public final CrowdfundingRemoteStorage storage;

    public PayloadMapperE(CrowdfundingRemoteStorage storage) {
        super(1);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object o) {
        DataResponse it = (DataResponse) o;
        return this.storage.albumMapper.map((AlbumDetailsResponse) it.getData());
    }
}
