/*
 * Minimal immutable value pairing an id with a title; two instances are equal only when both
 * match.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Artist {
    public final int id;

    public final String title;

    public Artist(int id, String title) {

        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Artist)) {
            return false;
        }

        Artist that = (Artist) other;

        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 31 * id;

        // For id 2 and title "a" the hash is 31 * 2 + 97 = 159. A null title throws here, even
        // though equals accepts it.
        return result + title.hashCode();
    }

    @Override
    public String toString() {
        return "Artist(id=" + id + ", title=" + title + ')';
    }
}
