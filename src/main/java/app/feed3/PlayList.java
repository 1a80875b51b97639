/*
 * PlayList is an immutable snapshot of a play queue: where the tracks came from, the tracks in
 * order, whether playback is on, and an optional current track id and start position. The two
 * optional values are boxed and may be null. equals, hashCode and toString cover all five fields.
 */
package app.feed3;

import java.util.List;

public final class PlayList {

    public final FeedSource origin;

    /**
     * Stored by reference as passed; order matters for equals and hashCode.
     */
    public final List<Track> tracks;

    public final boolean isPlaying;

    /**
     * Null is allowed; equals and hashCode treat null as a distinct value that hashes to 0.
     */
    public final Integer currentPlayTrackId;

    public final Long startPlayTrackPosition;

    public PlayList(FeedSource origin, List<Track> tracks, boolean isPlaying,
                    Integer currentPlayTrackId, Long startPlayTrackPosition) {

        this.origin = origin;
        this.tracks = tracks;
        this.isPlaying = isPlaying;
        this.currentPlayTrackId = currentPlayTrackId;
        this.startPlayTrackPosition = startPlayTrackPosition;
    }

    /**
     * Compares all five fields, using null-safe comparison for every reference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayList)) {
            return false;
        }
        PlayList that = (PlayList) obj;
        if (!java.util.Objects.equals(this.origin, that.origin)) {
            return false;
        }
        if (!java.util.Objects.equals(this.tracks, that.tracks)) {
            return false;
        }
        if (this.isPlaying != that.isPlaying) {
            return false;
        }
        if (!java.util.Objects.equals(this.currentPlayTrackId, that.currentPlayTrackId)) {
            return false;
        }
        return java.util.Objects.equals(this.startPlayTrackPosition, that.startPlayTrackPosition);
    }

    /**
     * Folds fields in equals order with the multiply-by-31 pattern. The boxed optional values add
     * 0 when null.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + this.origin.hashCode();
        hash = hash * 31 + this.tracks.hashCode();
        hash = hash * 31 + (this.isPlaying ? 1 : 0);
        hash = hash * 31 + (this.currentPlayTrackId == null ? 0 : this.currentPlayTrackId.hashCode());
        hash = hash * 31 + (this.startPlayTrackPosition == null ? 0 : this.startPlayTrackPosition.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "PlayList(" +
                "origin=" + origin +
                ", tracks=" + tracks +
                ", isPlaying=" + isPlaying +
                ", currentPlayTrackId=" + currentPlayTrackId +
                ", startPlayTrackPosition=" + startPlayTrackPosition +
                ")";
    }
}
