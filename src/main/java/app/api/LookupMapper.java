/*
 * Unwraps a DataResponse, casts its payload to ConcertDetailsResponse and converts it with the
 * storage's concertMapper.toAlbum, so any other payload type fails with ClassCastException.
 */
package app.api;

import app.concert.ConcertDetailsResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.response.DataResponse;

public final class LookupMapper extends Lambda implements Function1 {
    public final CrowdfundingRemoteStorage storage;

    public LookupMapper(CrowdfundingRemoteStorage storage) {
        super(1);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object o) {
        DataResponse it = (DataResponse) o;
        return this.storage.concertMapper.toAlbum((ConcertDetailsResponse) it.getData());
    }
}
