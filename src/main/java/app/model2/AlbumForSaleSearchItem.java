/*
 * Immutable search-result value for an album on sale: id, title, caption, cover and a
 * DiscoveryAuthor, compared field by field. The constructor checks nothing, but hashCode
 * dereferences title, caption and author, so only cover may be null once the item is hashed.
 */
package app.model2;

import app.feed3.Image;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumForSaleSearchItem {
    public final int id;

    public final String title;

    public final String caption;

    public final Image cover;

    public final DiscoveryAuthor author;

    public AlbumForSaleSearchItem(int id, String title, String caption, Image cover, DiscoveryAuthor author) {
        this.id = id;
        this.title = title;
        this.caption = caption;
        this.cover = cover;
        this.author = author;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumForSaleSearchItem)) {
            return false;
        }

        AlbumForSaleSearchItem that = (AlbumForSaleSearchItem) other;

        if (id != that.id) {
            return false;
        }

        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(caption, that.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(cover, that.cover)) {
            return false;
        }
        // Delegates to DiscoveryAuthor.equals, so authors with the same id but a different name,
        // caption or flag make the items unequal.
        if (!Intrinsics.areEqual(author, that.author)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 31 * id;
        result = 31 * (result + title.hashCode());
        result = 31 * (result + caption.hashCode());
        result = 31 * (result + (cover == null ? 0 : cover.hashCode()));

        // author is the last term and is added without the multiplier, so its hash enters the sum
        // directly; that hash also covers the isAlraLio flag.
        return result + author.hashCode();
    }

    @Override
    public String toString() {
        return "AlbumForSaleSearchItem(id=" + id + ", title=" + title + ", caption=" + caption + ", cover=" + cover + ", author=" + author + ')';
    }
}
