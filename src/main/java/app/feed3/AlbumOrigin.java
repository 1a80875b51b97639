/*
 * AlbumOrigin is an immutable triple of two int ids and an ordered list of track ids. equals and
 * hashCode compare all three.
 */
package app.feed3;

import java.util.List;

public final class AlbumOrigin {

    public final int alraLioId;

    public final int albumId;

    /**
     * Stored by reference as passed, so changes made through the caller's list show here.
     */
    public final List<Integer> tracksIds;

    public AlbumOrigin(int alraLioId, int albumId, List<Integer> tracksIds) {

        this.alraLioId = alraLioId;
        this.albumId = albumId;
        this.tracksIds = tracksIds;
    }

    /**
     * Equality needs both ids to match and the two id lists to hold the same Integers in the same
     * order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumOrigin)) {
            return false;
        }
        AlbumOrigin that = (AlbumOrigin) obj;
        if (this.alraLioId != that.alraLioId) {
            return false;
        }
        if (this.albumId != that.albumId) {
            return false;
        }
        return java.util.Objects.equals(this.tracksIds, that.tracksIds);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // From 0 this is 31*alraLioId + albumId. For example, ids 2 and 3 give 65.
        hash = (hash * 31 + this.alraLioId) * 31 + this.albumId;
        hash = hash * 31 + this.tracksIds.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "AlbumOrigin(" +
                "alraLioId=" + alraLioId +
                ", albumId=" + albumId +
                ", tracksIds=" + tracksIds +
                ")";
    }
}
