/*
 * Takes an input whose type matches PersonalListApi.getPersonalTracks and converts it through the
 * PersonalListSource's common track mapper.
 */
package personal;

import java.util.List;
import app.feed3.OffsetPagingList;
import app.feed3.Track;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.ItemResponse;
import api.response.TrackResponse;

/**
 * Maps a page of personal tracks, together with its meta, into a OffsetPagingList<Track> via the common
 * mapper.
 */
public final class TrackListMapper extends Lambda<OffsetPagingList<Track>> implements Function1<ItemResponse<List<TrackResponse>>, OffsetPagingList<Track>> {

    public final PersonalListSource source;

    @Override
    public OffsetPagingList<Track> invoke(ItemResponse<List<TrackResponse>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Both data and meta are forwarded and the whole OffsetPagingList is returned, unlike
        // AlbumTrackListMapper, which passes null meta and keeps only the list.
        return this.source.commonMapper.mapTracksWithMeta(it.getData(), it.getMeta());
    }

    public TrackListMapper(PersonalListSource personalListSource) {
        super(1);
        this.source = personalListSource;
    }
}
