/*
 * Maps a ListWithMetaResponse's data list through ViewExtensionsKt.mapNotNull with a RewardMapper
 * wrapped around the storage's concertMapper, the same AlbumMapper instance that LookupMapper
 * converts concert details with.
 */
package app.api;

import app.concert.AlbumMapper;
import app.concert.RewardMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.ViewExtensionsKt;
import api.response.ListWithMetaResponse;

import java.util.List;

public final class ListMapperK extends Lambda implements Function1 {
    public final CrowdfundingRemoteStorage storage;

    public ListMapperK(CrowdfundingRemoteStorage storage) {
        super(1);
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object o) {
        ListWithMetaResponse it = (ListWithMetaResponse) o;
        AlbumMapper albumMapper = this.storage.concertMapper;
        List data = it.getData();
        // A new RewardMapper is created on every call, and the AlbumMapper is read from storage
        // when invoke runs, not at construction.
        return ViewExtensionsKt.mapNotNull(data, new RewardMapper(albumMapper));
    }
}
