/*
 * Immutable request body carrying one album id, written by Gson under the key album_id. Equality
 * compares that int, and the hash is the id itself, so AlbumRequest(42) hashes to 42.
 */
package app.album.api;

import com.google.gson.annotations.SerializedName;

public final class AlbumRequest {
    @SerializedName("album_id")
    private final int albumId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumRequest)) {
            return false;
        }
        if (this.albumId != ((AlbumRequest) obj).albumId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.albumId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is the field name albumId, not the JSON key album_id.
        stringBuilder.append("AlbumRequest(albumId=");
        stringBuilder.append(this.albumId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public AlbumRequest(int albumId) {
        this.albumId = albumId;
    }
}
