/*
 * Immutable value object for one playlist: its id, whether it is playing, an optional track and
 * position to start from, and the origin it came from. Equality, hashing and the text form all
 * cover the same five fields in the same order. Two instances built from equal values therefore
 * compare equal and hash alike. A field added later must go into all three methods to keep that
 * contract.
 */
package app.playlist;

import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistEntity {

    public final int id;

    public final boolean isPlaying;

    /**
     * Nullable, as is the start position below; in equals a null matches only another null, and in
     * hashCode it counts as 0.
     */
    public final Integer startPlayTrackId;

    public final Long startPlayTrackPosition;

    public final PlaylistOriginEntity origin;

    public PlaylistEntity(int id, boolean isPlaying, Integer startPlayTrackId, Long startPlayTrackPosition, PlaylistOriginEntity origin) {
        // Only origin is rejected when null, by throwing before any field is assigned; the two
        // boxed start values may be null.
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.id = id;
        this.isPlaying = isPlaying;
        this.startPlayTrackId = startPlayTrackId;
        this.startPlayTrackPosition = startPlayTrackPosition;
        this.origin = origin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistEntity)) {
            return false;
        }
        PlaylistEntity playlistEntity = (PlaylistEntity) obj;
        if (this.id != playlistEntity.id) {
            return false;
        }
        if (this.isPlaying != playlistEntity.isPlaying) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startPlayTrackId, playlistEntity.startPlayTrackId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startPlayTrackPosition, playlistEntity.startPlayTrackPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, playlistEntity.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain with nulls counted as 0. With id 1, isPlaying true and both
        // start values null, the result goes 31, 992, 30752, 953312, and the origin's hash is
        // added last. int overflow wraps silently, which is harmless for a hash.
        int result = this.id * 31;
        result = (result + (this.isPlaying ? 1 : 0)) * 31;
        Integer trackId = this.startPlayTrackId;
        result = (result + (trackId == null ? 0 : trackId.hashCode())) * 31;
        Long trackPosition = this.startPlayTrackPosition;
        result = (result + (trackPosition == null ? 0 : trackPosition.hashCode())) * 31;
        return this.origin.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("PlaylistEntity(id=");
        builder.append(this.id);
        builder.append(", isPlaying=");
        builder.append(this.isPlaying);
        builder.append(", startPlayTrackId=");
        builder.append(this.startPlayTrackId);
        builder.append(", startPlayTrackPosition=");
        builder.append(this.startPlayTrackPosition);
        builder.append(", origin=");
        builder.append(this.origin);
        builder.append(')');
        return builder.toString();
    }
}
