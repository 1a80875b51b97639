/*
 * Meta holds pagination details: a previous cursor, a page size and a next cursor. Any of the
 * three may be null, and equals, hashCode and toString all accept null values.
 */
package app.feed3;

public final class Meta {
    public final String previousCursor;
    /**
     * A boxed Integer, so it can be null, unlike an int.
     */
    public final Integer perPage;
    public final String nextCursor;

    public Meta(String previousCursor, Integer perPage, String nextCursor) {
        this.previousCursor = previousCursor;
        this.perPage = perPage;
        this.nextCursor = nextCursor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Meta)) {
            return false;
        }
        // Compares each field null-safely; two Meta objects with all fields null are equal.
        Meta that = (Meta) obj;
        if (!java.util.Objects.equals(this.previousCursor, that.previousCursor)) {
            return false;
        }
        if (!java.util.Objects.equals(this.perPage, that.perPage)) {
            return false;
        }
        return java.util.Objects.equals(this.nextCursor, that.nextCursor);
    }

    /**
     * Each null field adds 0, so a Meta with every field null hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + (this.previousCursor == null ? 0 : this.previousCursor.hashCode());
        hash = hash * 31 + (this.perPage == null ? 0 : this.perPage.hashCode());
        hash = hash * 31 + (this.nextCursor == null ? 0 : this.nextCursor.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "Meta(" +
                "previousCursor=" + previousCursor +
                ", perPage=" + perPage +
                ", nextCursor=" + nextCursor +
                ")";
    }
}
