/*
 * Immutable author value held by the album and concert discovery items in this package. It has an
 * id, caption, name and isAlraLio flag, and all four take part in equals and hashCode.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value object. isAlraLio is part of equality, so the same id with a different flag
 * is a different author.
 */
public final class DiscoveryAuthor {
    public final int id;

    public final String caption;

    public final String name;
    public final boolean isAlraLio;

    public DiscoveryAuthor(int id, String caption, String name, boolean isAlraLio) {
        this.id = id;
        this.caption = caption;
        this.name = name;
        this.isAlraLio = isAlraLio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoveryAuthor)) {
            return false;
        }

        DiscoveryAuthor that = (DiscoveryAuthor) other;

        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(caption, that.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (isAlraLio != that.isAlraLio) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 31 * id;
        // caption and name are dereferenced, so both must be non-null before hashing, even though
        // equals and toString accept null.
        result = 31 * (result + caption.hashCode());
        result = 31 * (result + name.hashCode());

        // The flag adds 1 or 0 as the last term, so two authors that differ only in isAlraLio have
        // hashes one apart.
        return result + (isAlraLio ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DiscoveryAuthor(id=" + id + ", caption=" + caption + ", name=" + name + ", isAlraLio=" + isAlraLio + ')';
    }
}
