/*
 * Pairs a playlist with its list of tracks as one immutable value. Equality needs an equal
 * playlist and an equal list. Because List equality is order-sensitive, the same tracks in a
 * different order make two instances unequal.
 */
package app.playlist;

import java.util.List;

import format3.ListFormatter;

import kotlin.jvm.internal.Intrinsics;
import builders.StringBuilders;

public final class PlaylistWithTracksEntity {

    public final PlaylistEntity playlistEntity;

    public final List<TrackEntity> tracks;

    public PlaylistWithTracksEntity(PlaylistEntity playlistEntity, List<TrackEntity> tracks) {
        // Only the playlist is null-checked; the tracks reference is stored as passed, not copied.
        Intrinsics.checkNotNullParameter(playlistEntity, "playlistEntity");
        this.playlistEntity = playlistEntity;
        this.tracks = tracks;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistWithTracksEntity)) {
            return false;
        }
        PlaylistWithTracksEntity playlistWithTracksEntity = (PlaylistWithTracksEntity) obj;
        if (!Intrinsics.areEqual(this.playlistEntity, playlistWithTracksEntity.playlistEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracks, playlistWithTracksEntity.tracks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Playlist hash times 31 plus the list hash, which depends on each track's hashCode and on
        // their order.
        return this.tracks.hashCode() + (this.playlistEntity.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("PlaylistWithTracksEntity(playlistEntity=");
        builder.append(this.playlistEntity);
        builder.append(", tracks=");
        return ListFormatter.appendAndClose(builder, this.tracks, ')');
    }
}
