/*
 * Row models for the playlist: TrackItem for an ordinary track row, CurrentTrackItem for the
 * player row and InfoItem for a text row. Each is a value type whose equals and hashCode use only
 * its one field and its exact subclass. DiffCallback and PlaylistAdapter choose their behaviour
 * with instanceof checks on these subclasses. A TrackItem and a CurrentTrackItem holding the same
 * track share a hash code but are never equal.
 */
package playlist;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaylistItem {
    public PlaylistItem() {
    }

    /**
     * The marker is ignored; it only gives the subclasses a distinct constructor to call.
     */
    public PlaylistItem(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public static final class TrackItem extends PlaylistItem {
        public final TrackModel track;

        public TrackItem(TrackModel track) {
            super((kotlin.jvm.internal.DefaultConstructorMarker)null);
            this.track = track;
        }

        @Override
        public String toString() {
            return "TrackItemModel(track=" + this.track + ')';
        }

        @Override
        public int hashCode() {
            // Calls track.hashCode directly, so a null track throws NullPointerException here.
            return this.track.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-cut. Otherwise the items are equal only when other is also a
            // TrackItem whose track is equal by Intrinsics.areEqual, which treats two nulls as
            // equal.
            if (this != other) {
                if (other instanceof PlaylistItem.TrackItem) {
                    PlaylistItem.TrackItem that = (PlaylistItem.TrackItem)other;
                    if (Intrinsics.areEqual(this.track, that.track)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class CurrentTrackItem extends PlaylistItem {
        public final TrackModel track;

        public CurrentTrackItem(TrackModel track) {
            super((kotlin.jvm.internal.DefaultConstructorMarker)null);
            this.track = track;
        }

        @Override
        public String toString() {
            return "CurrentPlayingTrackModel(track=" + this.track + ')';
        }

        @Override
        public int hashCode() {
            return this.track.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // instanceof is false for null, so equals(null) returns false.
                if (other instanceof PlaylistItem.CurrentTrackItem) {
                    PlaylistItem.CurrentTrackItem that = (PlaylistItem.CurrentTrackItem)other;
                    if (Intrinsics.areEqual(this.track, that.track)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class InfoItem extends PlaylistItem {
        public final String info;

        public InfoItem(String info) {
            super((kotlin.jvm.internal.DefaultConstructorMarker)null);
            this.info = info;
        }

        @Override
        public String toString() {
            return "InfoModel(info=" + this.info + ')';
        }

        @Override
        public int hashCode() {
            // A null info makes hashCode throw NullPointerException.
            return this.info.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PlaylistItem.InfoItem) {
                    PlaylistItem.InfoItem that = (PlaylistItem.InfoItem)other;
                    if (Intrinsics.areEqual(this.info, that.info)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
