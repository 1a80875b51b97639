/*
 * Builds a PlayList from a track list that may be null and picks the selected track id. The origin
 * is required, while the list and the requested id may be null.
 */
package app.model;

import java.util.List;

import app.feed3.FeedSource;
import app.feed3.PlayList;
import app.feed3.Track;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistResolver {

    // Keeps the requested track id if it is in the list, otherwise falls back to the first track.
    public final PlayList resolve(List<Track> tracks, Integer selectedId, FeedSource origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        // A null list becomes the empty list, so PlayList never receives null items.
        List items = tracks == null ? EmptyList.INSTANCE : tracks;
        // With no tracks nothing can be selected, so the selection is cleared. For tracks 5 and 7,
        // a request for 9 selects 5, and a request for 7 stays 7.
        if (tracks == null || tracks.isEmpty()) {
            selectedId = null;
        } else if (selectedId != null) {
            boolean found = false;
            for (Track track : tracks) {
                if (track.id == selectedId.intValue()) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                selectedId = CollectionsKt.first(tracks).id;
            }
        } else {
            selectedId = CollectionsKt.first(tracks).id;
        }
        return new PlayList(origin, items, false, selectedId, 0L);
    }
}
