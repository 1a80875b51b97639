/*
 * Immutable value made of five ints and an Image. equals, hashCode and toString each walk the
 * fields in constructor order, so two covers are equal only when all six match.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;

public final class Cover {
    public final int authorId;
    /**
     * image is not null-checked at construction, but hashCode calls image.hashCode() with no
     * guard, so hashing needs a non-null image.
     */
    public final Image image;
    public final int id;
    public final int postType;
    public final int timestamp;
    public final int userId;

    public Cover(int id, int postType, int timestamp, int userId, int authorId, Image image) {
        this.id = id;
        this.postType = postType;
        this.timestamp = timestamp;
        this.userId = userId;
        this.authorId = authorId;
        this.image = image;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Cover)) {
                return false;
            }
            Cover other = (Cover) obj;
            // The five ints compare directly; only image goes through Intrinsics.areEqual.
            if (!(this.id == other.id && this.postType == other.postType && this.timestamp == other.timestamp && this.userId == other.userId && this.authorId == other.authorId && Intrinsics.areEqual(this.image, other.image))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hashCode = Integer.valueOf(this.id).hashCode();
        int hashCode2 = Integer.valueOf(this.postType).hashCode();
        int hashCode3 = Integer.valueOf(this.timestamp).hashCode();
        int hashCode4 = Integer.valueOf(this.userId).hashCode();
        int hashCode5 = Integer.valueOf(this.authorId).hashCode();
        // Integer.valueOf(n).hashCode() is n itself, so this expands to id·31^5 + postType·31^4 +
        // timestamp·31^3 + userId·31^2 + authorId·31 + image hash, and int overflow wraps
        // silently. For example, id 1 with the other four ints at 0 gives 28629151 plus the image
        // hash. Keep this order in step with equals if fields change.
        return this.image.hashCode() + ((hashCode5 + ((hashCode4 + ((hashCode3 + ((hashCode2 + (hashCode * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Cover(id=");
        sb.append(this.id);
        sb.append(", postType=");
        sb.append(this.postType);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", authorId=");
        sb.append(this.authorId);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(')');
        return sb.toString();
    }
}
