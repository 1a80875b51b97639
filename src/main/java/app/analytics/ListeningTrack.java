/*
 * Immutable event wrapping the track being listened to; MainAnalyticsManager reports it as a
 * listen event built from the track's title and description.
 */
package app.analytics;

import analytics2.LibraryEvent;
import playlist.TrackModel;
import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ListeningTrack extends LibraryEvent {
    public final TrackModel track;

    public ListeningTrack(TrackModel track) {
        this.track = track;
    }

    @Override 
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListeningTrack)) {
            return false;
        }

        ListeningTrack that = this;
        ListeningTrack otherEvent = (ListeningTrack) other;
        // Equality is left entirely to the track model's own equals, reached through areEqual.
        if (!Intrinsics.areEqual(that.track, otherEvent.track)) {
            return false;
        }
        return true;
    }

    @Override 
    public int hashCode() {
        // The hash comes from the track alone, consistent with equals.
        return track.hashCode();
    }

    @Override 
    public String toString() {
        return StringBuilders.create("ListeningTrack(track=").append(track).append(')').toString();
    }
}
