/*
 * Analytics event carrying the ArtistFollowModel of an artist being followed, and equality is
 * decided by that model alone. ProfileAnalyticsManager reads the model's artist field into the
 * "name" parameter of a "join" entry.
 */
package app.analytics4;

import analytics2.LibraryEvent;
import checks.Checks;
import follow.ArtistFollowModel;

public final class FollowArtistEvent extends LibraryEvent {

    public final ArtistFollowModel artist;

    public FollowArtistEvent(ArtistFollowModel artist) {
        this.artist = artist;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FollowArtistEvent)) return false;

        FollowArtistEvent that = (FollowArtistEvent) other;

        return Checks.areEqual(this.artist, that.artist);

    }

    @Override
    public int hashCode() {
        // The hash delegates to the model, so artist must be non-null before the event is hashed.
        return this.artist.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FollowArtist(");
        builder.append("artist=");
        builder.append(this.artist);
        builder.append(')');
        return builder.toString();
    }
}
