/*
 * AlbumListItem is a compact immutable record of one album for list display: id, cover and title
 * strings, cost, track count and artist details. Nothing is validated, so any string may be null.
 * equals, hashCode and toString all cope with that.
 */
package app.feed3;

public final class AlbumListItem {
    public final int id;
    public final String cover;
    public final String title;
    public final String caption;
    public final double cost;
    public final int tracksCount;
    public final int artistId;
    public final String artist;
    public final boolean isArtistVerified;

    /**
     * Stores the arguments as given. No value is checked, so negative counts or a null artist are
     * kept unchanged.
     */
    public AlbumListItem(int id, String cover, String title, String caption,
                         double cost, int tracksCount, int artistId, String artist,
                         boolean isArtistVerified) {

        this.id = id;
        this.cover = cover;
        this.title = title;
        this.caption = caption;
        this.cost = cost;
        this.tracksCount = tracksCount;
        this.artistId = artistId;
        this.artist = artist;
        this.isArtistVerified = isArtistVerified;
    }

    /**
     * Two items are equal only when all nine fields match. The string fields use null-safe
     * comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumListItem)) {
            return false;
        }
        AlbumListItem that = (AlbumListItem) obj;
        if (this.id != that.id) {
            return false;
        }
        if (!java.util.Objects.equals(this.cover, that.cover)) {
            return false;
        }
        if (!java.util.Objects.equals(this.title, that.title)) {
            return false;
        }
        if (!java.util.Objects.equals(this.caption, that.caption)) {
            return false;
        }
        // cost is boxed to Double, so two NaN costs count as equal and 0.0 differs from -0.0,
        // consistent with the bit-based hash.
        if (!java.util.Objects.equals(this.cost, that.cost)) {
            return false;
        }
        if (this.tracksCount != that.tracksCount) {
            return false;
        }
        if (this.artistId != that.artistId) {
            return false;
        }
        if (!java.util.Objects.equals(this.artist, that.artist)) {
            return false;
        }
        return this.isArtistVerified == that.isArtistVerified;
    }

    /**
     * Combines the fields in equals order with the multiply-by-31 pattern. Null strings add 0
     * through Objects.hashCode.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + this.id;
        hash = hash * 31 + java.util.Objects.hashCode(this.cover);
        hash = hash * 31 + java.util.Objects.hashCode(this.title);
        hash = hash * 31 + java.util.Objects.hashCode(this.caption);
        // Matches Double.hashCode(cost): the upper and lower 32 bits of the IEEE bits are XORed,
        // so 1.0 contributes 0x3FF00000.
        hash = hash * 31 + (int) (Double.doubleToLongBits(this.cost) ^
                Double.doubleToLongBits(this.cost) >>> 32);
        hash = hash * 31 + this.tracksCount;
        hash = hash * 31 + this.artistId;
        hash = hash * 31 + java.util.Objects.hashCode(this.artist);
        hash = hash * 31 + (this.isArtistVerified ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "AlbumListItem(" +
                "id=" + id +
                ", cover=" + cover +
                ", title=" + title +
                ", caption=" + caption +
                ", cost=" + cost +
                ", tracksCount=" + tracksCount +
                ", artistId=" + artistId +
                ", artist=" + artist +
                ", isArtistVerified=" + isArtistVerified +
                ")";
    }
}
