package app.album.api;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable; equality and the hash depend only on alraLioId, which is returned directly as the
 * hash.
 */
public final class BaseArtistRequest {
    @SerializedName("artist_club_id")
    private final int alraLioId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseArtistRequest)) {
            return false;
        }
        if (this.alraLioId != ((BaseArtistRequest) obj).alraLioId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alraLioId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label reads artistId, not the field name alraLioId.
        stringBuilder.append("BaseArtistRequest(artistId=");
        stringBuilder.append(this.alraLioId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public BaseArtistRequest(int alraLioId) {
        this.alraLioId = alraLioId;
    }
}
