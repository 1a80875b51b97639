/*
 * Immutable value with an id, title, caption, ArtistType, verified flag and avatar image, and
 * equality over all six fields. The constructor rejects a null type. title and caption are not
 * checked there but must be non-null before hashCode, which dereferences them.
 */
package app.model2;

import app.feed3.Image;
import app.model.ArtistType;

import kotlin.jvm.internal.Intrinsics;

public final class AlraLio {
    public final int id;

    public final String title;

    public final String caption;

    public final ArtistType type;
    public final boolean isVerified;

    public final Image avatar;

    public AlraLio(int id, String title, String caption, ArtistType type, boolean isVerified, Image avatar) {
        Intrinsics.checkNotNullParameter(type, "type");

        this.id = id;
        this.title = title;
        this.caption = caption;
        this.type = type;
        this.isVerified = isVerified;
        this.avatar = avatar;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlraLio)) {
            return false;
        }

        AlraLio that = (AlraLio) other;

        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(caption, that.caption)) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        if (isVerified != that.isVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(avatar, that.avatar)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 31 * id;
        result = 31 * (result + title.hashCode());
        result = 31 * (result + caption.hashCode());
        result = 31 * (result + type.hashCode());
        // The boolean adds 1 or 0 before the multiply, so two entities that differ only in
        // isVerified end with hashes 31 apart.
        result = 31 * (result + (isVerified ? 1 : 0));

        // avatar is the only field that may be null when hashing, and null counts as 0.
        return result + (avatar == null ? 0 : avatar.hashCode());
    }

    @Override
    public String toString() {
        return "AlraLio(id=" + id + ", title=" + title + ", caption=" + caption + ", type=" + type + ", isVerified=" + isVerified + ", avatar=" + avatar + ')';
    }
}
