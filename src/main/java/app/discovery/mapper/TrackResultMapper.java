/*
 * Wraps each track of a search response in a track result by asking the builder's trackMapper for
 * a track model. It passes along the queue the builder was given and a SingleTrackRef for the
 * track's own id.
 */
package app.discovery.mapper;

import app.feed3.FeedSource;
import app.feed3.PlayList;
import app.feed3.Track;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackResultMapper extends Lambda<SearchResult> implements Function1<Track, SearchResult> {
    public final SearchResultsBuilder builder;
    public final PlayList queue;

    @Override
    public final SearchResult invoke(Track track) {
        Intrinsics.checkNotNullParameter(track, "track");
        return new SearchResult.TrackResult(this.builder.trackMapper.toTrackModel(track, this.queue, null, new FeedSource.SingleTrackRef(track.id)));
    }

    public TrackResultMapper(SearchResultsBuilder searchResultsBuilder, PlayList playList) {
        super(1);
        this.builder = searchResultsBuilder;
        this.queue = playList;
    }
}
