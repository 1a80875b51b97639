/*
 * Describes a media file by directory, extension, dimensions, file name and type, with an optional
 * cover that is itself a MediaPost. The constructor rejects null for every field except cover.
 * equals, hashCode and toString all take in cover, so they walk the whole chain of nested covers.
 */
package app.interaction;

import app.model.Dimensions;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

import format3.HashHelper;

import text.TextFormatter;

public final class MediaPost {

    public final String dirname;

    public final String extension;

    public final Dimensions dimensions;

    public final String filename;

    public final MediaPost cover;

    public final String type;

    public MediaPost(String dirname, String extension, Dimensions dimensions, String filename, MediaPost mediaPost, String type) {
        // Each of these checks throws at construction when its argument is null, so later code may
        // dereference these five fields freely.
        Intrinsics.checkNotNullParameter(dirname, "dirname");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(type, "type");
        this.dirname = dirname;
        this.extension = extension;
        this.dimensions = dimensions;
        this.filename = filename;
        // The cover is not checked and may be null, which marks a media item without a cover.
        this.cover = mediaPost;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPost)) {
            return false;
        }
        MediaPost mediaPost = (MediaPost) obj;
        // Two items are equal only if their covers are equal too, which compares nested covers
        // recursively.
        return Intrinsics.areEqual(this.dirname, mediaPost.dirname) && Intrinsics.areEqual(this.extension, mediaPost.extension) && Intrinsics.areEqual(this.dimensions, mediaPost.dimensions) && Intrinsics.areEqual(this.filename, mediaPost.filename) && Intrinsics.areEqual(this.cover, mediaPost.cover) && Intrinsics.areEqual(this.type, mediaPost.type);
    }

    public int hashCode() {
        // Folds the fields with factor 31 in the order dirname, extension, dimensions, filename,
        // cover and then type. A null cover adds 0, and a non-null one adds its own recursive
        // hash.
        return this.type.hashCode() + ((this.cover == null ? 0 : this.cover.hashCode()) + HashHelper.combineHash(this.filename, (this.dimensions.hashCode() + HashHelper.combineHash(this.extension, this.dirname.hashCode() * 31, 31)) * 31, 31)) * 31;
    }

    public String toString() {
        StringBuilder sb = StringBuilders.create("MediaPost(dirname=");
        sb.append(this.dirname);
        sb.append(", extension=");
        sb.append(this.extension);
        sb.append(", dimensions=");
        sb.append(this.dimensions);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", type=");
        return TextFormatter.format(sb, this.type, ')');
    }
}
