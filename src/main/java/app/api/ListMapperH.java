/*
 * Turns a ListWithMetaResponse into the result of ViewExtensionsKt.mapNotNull applied to its data
 * list with the stateless ArtistItemMapper.INSTANCE.
 */
package app.api;

import app.concert.ArtistItemMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.ViewExtensionsKt;
import api.response.ListWithMetaResponse;

public final class ListMapperH extends Lambda implements Function1 {
    public final CrowdfundingRemoteStorage storage;

    public ListMapperH(CrowdfundingRemoteStorage storage) {
        super(1);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a ListWithMetaResponse fails here with ClassCastException.
        ListWithMetaResponse it = (ListWithMetaResponse) o;
        return ViewExtensionsKt.mapNotNull(it.getData(), ArtistItemMapper.INSTANCE);
    }
}
