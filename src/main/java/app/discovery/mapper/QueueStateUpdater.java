/*
 * Rewrites a track search result so that its last three track-model flags reflect the queue given
 * to the constructor, and returns any other kind of result unchanged. The queue may be null. When
 * the queue's origin is a SingleTrackRef, the personal-list flag comes from the queue's first
 * track, and the playing and z4 flags depend on whether the result's id matches the referenced
 * track. For any other origin, the flag comes from the queue track with the same id, and both
 * other flags are false.
 */
package app.discovery.mapper;

import app.feed3.FeedSource;
import app.feed3.PlayList;
import app.feed3.Track;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Copies the queue's personal-list flag and playing state into track results.
public final class QueueStateUpdater extends Lambda<SearchResult> implements Function1<SearchResult, SearchResult> {
    /**
     * When null, each track keeps its own personal-list flag and is marked as not playing.
     */
    public final PlayList queue;

    @Override
    public final SearchResult invoke(SearchResult searchResult) {
        Boolean bool;
        boolean z;
        boolean z2;
        boolean z3;
        Object obj;
        Intrinsics.checkNotNullParameter(searchResult, "resultModel");
        if (searchResult instanceof SearchResult.TrackResult) {
            TrackModel trackModel;
            PlayList playList = this.queue;
            boolean z4 = false;
            FeedSource feedSource = null;
            if (playList == null) {
                feedSource = null;
            } else {
                feedSource = playList.origin;
            }
            // SearchResultsBuilder.toQueueEntry creates this kind of origin; here the
            // personal-list flag is read from the queue's first track whatever the result's id is,
            // with the result's own flag as the fallback for an empty queue.
            if (feedSource instanceof FeedSource.SingleTrackRef) {
                SearchResult.TrackResult trackResult = (SearchResult.TrackResult) searchResult;
                trackModel = trackResult.track;
                Track firstOrNull = CollectionsKt.firstOrNull(playList.tracks);
                if (firstOrNull == null) {
                    bool = null;
                } else {
                    bool = firstOrNull.isInPersonalList;
                }
                if (bool == null) {
                    bool = Boolean.valueOf(trackResult.track.isInPersonalList);
                }
                int i = trackResult.track.id;
                // Example: with origin trackId 7 and the queue playing, a result for track 7 gets
                // playing true and z4 true, while a result for track 8 gets false for both.
                if (i == ((FeedSource.SingleTrackRef) feedSource).trackId) {
                    z = this.queue.isPlaying;
                } else {
                    z = false;
                }
                if (i == ((FeedSource.SingleTrackRef) feedSource).trackId) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                z3 = z;
                z4 = z2;
            } else {
                // This branch covers any other origin and also a null queue: the track is looked
                // up by id among the queue's tracks, the result's own flag is the fallback when
                // none matches, and z3 and z4 both stay false.
                SearchResult.TrackResult trackResult2 = (SearchResult.TrackResult) searchResult;
                trackModel = trackResult2.track;
                Iterable iterable = null;
                if (playList == null) {
                    iterable = null;
                } else {
                    iterable = playList.tracks;
                }
                if (iterable == null) {
                    obj = null;
                } else {
                    Iterator it2 = iterable.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = (Track) null;
                            break;
                        }
                        obj = (Track) it2.next();
                        if (trackResult2.track.id == ((Track) obj).id) {
                            break;
                        }
                    }
                }
                bool = ((Track) obj) == null ? null : ((Track) obj).isInPersonalList;
                if (bool == null) {
                    bool = Boolean.valueOf(trackResult2.track.isInPersonalList);
                }
                z3 = false;
            }
            // Mask 2047 sets the low eleven bits, so the first eleven track-model fields keep
            // trackModel's values; only the personal-list flag, z3 and z4 are replaced.
            searchResult = ((SearchResult.TrackResult) searchResult).withTrack(TrackModel.copy$default(trackModel, 0, null, null, null, null, null, null, null, false, false, null, bool.booleanValue(), z3, z4, 2047));
        }
        return searchResult;
    }

    public QueueStateUpdater(PlayList playList) {
        super(1);
        this.queue = playList;
    }
}
