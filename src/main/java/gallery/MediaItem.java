/*
 * An immutable record of one media entry: id, content Uri, path, MIME type, video flag, duration,
 * height and width. Equality and hashing cover all eight fields in the same order, so equal items
 * always hash alike. The adapter's content diff and its selection lookups depend on this. toString
 * lists every field by name.
 */
package gallery;

import android.net.Uri;

import java.util.Objects;

public final class MediaItem {
    public final boolean isVideo;
    public final long duration;
    public final long id;
    public final int width;
    public final int height;

    public final Uri uri;

    public final String path;

    public final String mimeType;

    public MediaItem(long id, Uri uri, String path, String mimeType, boolean isVideo, long duration, int height, int width) {
        this.id = id;
        this.uri = uri;
        this.path = path;
        this.mimeType = mimeType;
        this.isVideo = isVideo;
        this.duration = duration;
        this.height = height;
        this.width = width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaItem)) return false;

        MediaItem otherItem = (MediaItem) other;
        return id == otherItem.id &&
                Objects.equals(uri, otherItem.uri) &&
                Objects.equals(path, otherItem.path) &&
                Objects.equals(mimeType, otherItem.mimeType) &&
                isVideo == otherItem.isVideo &&
                duration == otherItem.duration &&
                height == otherItem.height &&
                width == otherItem.width;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as x ^ (x >>> 32) and then mixed in with the multiplier
        // 31. Null references count as 0.
        int hash = (((int) (id ^ (id >>> 32))) * 31) + (uri != null ? uri.hashCode() : 0);
        hash = (hash * 31) + (path != null ? path.hashCode() : 0);
        hash = (hash * 31) + (mimeType != null ? mimeType.hashCode() : 0);
        hash = (hash * 31) + (isVideo ? 1 : 0);
        // duration is folded the same way as id, and height is added in the same step before the
        // final multiply for width.
        hash = ((hash * 31) + (int) (duration ^ (duration >>> 32))) * 31 + height;

        return (hash * 31) + width;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("MediaItem(id=").append(id)
                .append(", uri=").append(uri)
                .append(", path=").append(path)
                .append(", mimeType=").append(mimeType)
                .append(", isVideo=").append(isVideo)
                .append(", duration=").append(duration)
                .append(", height=").append(height)
                .append(", width=").append(width).append(')')
                .toString();
    }
}
