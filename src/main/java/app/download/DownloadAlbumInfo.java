/*
 * Immutable value that pairs a download URL with the file name to save it under, with equality,
 * hashing and a readable string all built from those two fields.
 */
package app.download;

import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import text.TextFormatter;

public final class DownloadAlbumInfo {

    public final String downloadUrl;

    public final String fileName;

    public DownloadAlbumInfo(String downloadUrl, String fileName) {
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadAlbumInfo)) {
            return false;
        }
        DownloadAlbumInfo other = (DownloadAlbumInfo) o;
        if (!Intrinsics.areEqual(this.downloadUrl, other.downloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The URL hash is weighted by 31 before the file name hash is added, so swapping the two
        // strings usually changes the result; equals compares the same two fields, which keeps the
        // two methods consistent.
        return this.fileName.hashCode() + this.downloadUrl.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.of("DownloadAlbumInfo(downloadUrl=");
        sb.append(this.downloadUrl).append(", fileName=");
        return TextFormatter.format(sb, this.fileName, ')');
    }
}
