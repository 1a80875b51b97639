/*
 * Holds album-list results for one id at a time. startRequest creates a fresh conflated channel
 * and records it as the pending result for that id. resultFor reads the latest value from that
 * channel, or from defaultResult when the id is null and showAll is set. A new startRequest
 * replaces the previous channel and id.
 */
package app.result.cache;

import app.feed3.AlbumListItem;
import app.feed3.Track;

import app.styles.AndroidContextUtils;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCache {

    public Integer currentId;
    public final ConflatedBroadcastChannel<List<AlbumListItem>> defaultResult = new ConflatedBroadcastChannel<>();
    public final BroadcastChannel<Track> events = AndroidContextUtils.createStateFlow(1);
    public boolean showAll;
    public ConflatedBroadcastChannel<List<AlbumListItem>> pendingResult;

    public final ConflatedBroadcastChannel<List<AlbumListItem>> startRequest(int i) {
        ConflatedBroadcastChannel<List<AlbumListItem>> eventFlow = new ConflatedBroadcastChannel<>();
        currentId = i;
        pendingResult = eventFlow;
        return eventFlow;
    }

    public final ConflatedBroadcastChannel<List<AlbumListItem>> getOrStartRequest(int i) {
        ConflatedBroadcastChannel<List<AlbumListItem>> eventFlow = pendingResult;
        // An existing pending channel is returned whatever id it was started for. The argument is
        // used only when no channel exists yet.
        return eventFlow == null ? startRequest(i) : eventFlow;
    }

    public final List<AlbumListItem> resultFor(Integer num) {
        ConflatedBroadcastChannel<List<AlbumListItem>> defaultResult;
        if (num == null) {
            // A null id yields null unless showAll is true.
            if (!showAll) {
                return null;
            }
            defaultResult = this.defaultResult;
        } else if (!Intrinsics.areEqual(num, currentId)) {
            return null;
        } else {
            defaultResult = getOrStartRequest(num);
        }
        // getValueOrNull returns null until a value has been sent to the chosen channel.
        return defaultResult.getValueOrNull();
    }
}
