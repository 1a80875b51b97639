/*
 * Immutable pair of a download URL and a file name, both required to be non-null, with value
 * equality over both strings.
 */
package playlist;

import builders.StringBuilders;
import strings.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadAlbumInfoModel {

    public final String downloadUrl;

    public final String fileName;

    public DownloadAlbumInfoModel(String downloadUrl, String fileName) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadAlbumInfoModel)) {
            return false;
        }
        DownloadAlbumInfoModel that = (DownloadAlbumInfoModel) other;
        if (!Intrinsics.areEqual(downloadUrl, that.downloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileName, that.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null by construction, so these hashCode calls cannot fail. The
        // result is 31 times the URL's hash plus the file name's hash.
        int base = downloadUrl.hashCode() * 31;
        return fileName.hashCode() + base;
    }

    @Override
    public String toString() {
        return TextFormatter.appendTextAndClose(StringBuilders.create("DownloadAlbumInfoModel(downloadUrl=").append(downloadUrl).append(", fileName="), fileName, ')');
    }
}
