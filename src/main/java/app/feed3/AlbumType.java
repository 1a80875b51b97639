/*
 * AlbumType is an immutable pair of a numeric id and a caption string. Two types are equal when
 * both the id and the caption match.
 */
package app.feed3;

public final class AlbumType {
    public final int id;
    public final String caption;

    public AlbumType(int id, String caption) {

        this.id = id;
        this.caption = caption;
    }

    /**
     * The caption is compared with Objects.equals, so two null captions count as equal here.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumType)) {
            return false;
        }
        AlbumType that = (AlbumType) obj;
        if (this.id != that.id) {
            return false;
        }
        return java.util.Objects.equals(this.caption, that.caption);
    }

    /**
     * Starting from 0, this gives 31 * id + caption.hashCode().
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + this.id;
        hash = hash * 31 + this.caption.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "AlbumType(" +
                "id=" + id +
                ", caption=" + caption +
                ")";
    }
}
