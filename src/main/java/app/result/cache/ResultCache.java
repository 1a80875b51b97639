package app.result.cache;

import app.feed3.AlbumListItem;
import app.feed3.Track;

import app.styles.AndroidContextUtils;

import events.EventChannel;
import events.EventFlow;

import java.util.List;

import app.kotlin.internal.Intrinsics;

/**
 * Holds one pending album-list request. Only the id passed to the most recent startRequest gets an
 * answer.
 */
public final class ResultCache {

    public Integer currentId;
    public final EventFlow<List<AlbumListItem>> defaultResult = new EventFlow<>();
    public final EventChannel<Track> events = AndroidContextUtils.createStateFlow(1);
    public boolean showAll;
    public EventFlow<List<AlbumListItem>> pendingResult;

    /**
     * Replaces any earlier pending flow, and a caller asking with an older id then gets null.
     */
    public final EventFlow<List<AlbumListItem>> startRequest(int i) {
        EventFlow<List<AlbumListItem>> eventFlow = new EventFlow<>();
        currentId = i;
        pendingResult = eventFlow;
        return eventFlow;
    }

    public final EventFlow<List<AlbumListItem>> getOrStartRequest(int i) {
        EventFlow<List<AlbumListItem>> eventFlow = pendingResult;
        return eventFlow == null ? startRequest(i) : eventFlow;
    }

    /**
     * A null id returns the default result only when showAll is set. A non-matching id returns
     * null. The current id starts a request if none is pending.
     */
    public final List<AlbumListItem> resultFor(Integer num) {
        EventFlow<List<AlbumListItem>> defaultResult;
        if (num == null) {
            if (!showAll) {
                return null;
            }
            defaultResult = this.defaultResult;
        } else if (!Intrinsics.areEqual(num, currentId)) {
            return null;
        } else {
            defaultResult = getOrStartRequest(num);
        }
        return defaultResult.getValue();
    }
}
