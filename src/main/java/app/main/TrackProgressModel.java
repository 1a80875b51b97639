/*
 * Immutable value pairing a track with a progress and a duration, both longs. Equality, hashing
 * and the text form cover all three fields.
 */
package app.main;

import playlist.TrackModel;
import kotlin.jvm.internal.Intrinsics;

public final class TrackProgressModel {
    public final long duration;
    public final long progress;
    public final TrackModel track;

    public TrackProgressModel(TrackModel track2, long progress2, long duration2) {
        this.track = track2;
        this.progress = progress2;
        this.duration = duration2;
    }

    /**
     * The track is compared null-tolerantly, and progress and duration must match exactly.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackProgressModel)) {
            return false;
        }
        TrackProgressModel trackProgressModel = (TrackProgressModel) other;
        return Intrinsics.areEqual((Object) this.track, (Object) trackProgressModel.track) && this.progress == trackProgressModel.progress && this.duration == trackProgressModel.duration;
    }

    /**
     * Each long is folded into an int by xor-ing its high and low halves. A null track makes this
     * method throw.
     */
    @Override
    public int hashCode() {
        return (((this.track.hashCode() * 31) + (int) (this.progress ^ (this.progress >>> 32))) * 31) + (int) (this.duration ^ (this.duration >>> 32));
    }

    @Override
    public String toString() {
        return "TrackProgressModel(track=" + this.track + ", progress=" + this.progress + ", duration=" + this.duration + ')';
    }
}
