package app.network;

import api.response.ListResponse;
import app.album.dto.ResponseMapper2;
import kotlin.jvm.internal.Lambda;

/**
 * Maps the data with mapTracks from popularMapper's own trackMapper, not from the owner's
 * searchMapper.
 */
public final class FeedbackBodyMapper extends Lambda implements ep.l_2 {
    public final SearchRemoteStorage owner;

    public FeedbackBodyMapper(SearchRemoteStorage searchRemoteStorage) {
        super(1);
        this.owner = searchRemoteStorage;
    }

    @Override
    public Object d(Object o) {
        ListResponse listResponse = (ListResponse) o;
        ResponseMapper2 responseMapper2 = this.owner.popularMapper;
        return responseMapper2.trackMapper.mapTracks(listResponse.getData());
    }
}
