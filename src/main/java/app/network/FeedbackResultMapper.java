package app.network;

import api.response.ListResponse;
import app.album.dto.ResponseMapper2;
import kotlin.jvm.internal.Lambda;

/**
 * Maps the data with mapTracks from popularMapper's trackMapper. The owner's searchMapper is not
 * used.
 */
public final class FeedbackResultMapper extends Lambda implements ep.l_2 {
    public final SearchRemoteStorage owner;

    public FeedbackResultMapper(SearchRemoteStorage searchRemoteStorage) {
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
