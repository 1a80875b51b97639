package personal;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import api.response.ItemResponse;
import api.response.TrackResponse;

/**
 * Maps a page of personal tracks, together with its meta, into a TrackListWrapper via the common
 * mapper.
 */
public final class TrackListMapper extends Lambda implements Function1<ItemResponse<List<TrackResponse>>, TrackListWrapper> {

    public final PersonalListSource source;

    @Override
    public TrackListWrapper invoke(ItemResponse<List<TrackResponse>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Data and meta are passed on as they are, including null.
        return this.source.commonMapper.mapTracksWithMeta(it.getData(), it.getMeta());
    }

    public TrackListMapper(PersonalListSource personalListSource) {
        super(1);
        this.source = personalListSource;
    }
}
