/*
 * Converts a ListWithMetaResponse of TrackResponse items into a list of Track, using the track
 * mapper of the given MusicRemoteStorage.
 */
package crowdfunding;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.ListWithMetaResponse;
import api.response.TrackResponse;
import app.feed3.Track;

public final class AlbumTrackListMapper extends Lambda<List<? extends Track>> implements Function1<ListWithMetaResponse<TrackResponse>, List<? extends Track>> {

    public final MusicRemoteStorage source;

    @Override
    public List<Track> invoke(ListWithMetaResponse<TrackResponse> response) {
        Intrinsics.checkNotNullParameter(response, "it");
        // Meta is passed as null and only the list field is returned, so any paging data is
        // dropped.
        return this.source.trackMapper.mapTracksWithMeta(response.getData(), null).list;
    }

    public AlbumTrackListMapper(MusicRemoteStorage musicRemoteStorage) {
        super(1);
        this.source = musicRemoteStorage;
    }
}
