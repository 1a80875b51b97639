/*
 * Maps one SearchResult either to itself or to a replacement. A track row whose track id matches
 * the id given at construction comes back as a new row with that track's isInPersonalList flag
 * inverted; every other result is returned unchanged.
 */
package app.discovery.mapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class TrackHighlightMapper extends Lambda implements Function1 {
    public final int trackId;

    public TrackHighlightMapper(int trackId) {
        super(1);
        this.trackId = trackId;
    }

    @Override
    public Object invoke(Object o) {
        SearchResult result = (SearchResult) o;
        Intrinsics.checkNotNullParameter(result, "it");
        if (result instanceof SearchResult.TrackResult) {
            SearchResult.TrackResult trackResult = (SearchResult.TrackResult) result;
            TrackModel track = trackResult.track;
            if (track.id == trackId) {
                // The replacement is a fresh TrackResult from withTrack, so the original row and
                // its track are left untouched.
                result = trackResult.withTrack(TrackModel.copy$default(track, 0, null, null, null, null, null, null,
                        null, false, false, null, !track.isInPersonalList, false, false, 14335));
            }
        }
        return result;
    }
}
