/*
 * ChangeTrack is a closed set of variants describing a track change. Unspecified and Empty carry
 * no data and each offers a shared INSTANCE. TrackChange carries one track id. Callers tell the
 * variants apart by their type.
 */
package app.feed3;

public abstract class ChangeTrack {

    public ChangeTrack() {
    }

    /**
     * Public constructors mean more than one instance can exist. Without overridden equals, a
     * separately built Unspecified is not equal to Unspecified.INSTANCE.
     */
    public static final class Unspecified extends ChangeTrack {

        public static final Unspecified INSTANCE = new Unspecified();

        public Unspecified() {
        }

    }

    /**
     * Inherits identity equality too, so a new Empty() differs from Empty.INSTANCE under equals.
     */
    public static final class Empty extends ChangeTrack {

        public static final Empty INSTANCE = new Empty();

        public Empty() {
        }

    }


    public static final class TrackChange extends ChangeTrack {

        public final int trackId;

        public TrackChange(int trackId) {
            this.trackId = trackId;
        }

        /**
         * Two changes are equal when their track ids match.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrackChange)) {
                return false;
            }
            TrackChange that = (TrackChange) obj;
            return this.trackId == that.trackId;
        }

        /**
         * Uses the track id itself as the hash, so id 7 hashes to 7.
         */
        @Override
        public int hashCode() {
            return trackId;
        }

        @Override
        public String toString() {
            return "ChangeTrack(" +
                    "trackId=" + trackId +
                    ")";
        }

    }
}
