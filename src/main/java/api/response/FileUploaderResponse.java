/*
 * Wraps the file record found under the JSON key data in an upload reply, and equals, hashCode and
 * toString look only at that record.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class FileUploaderResponse extends BaseResponse {
    @SerializedName("data")
    private FileModel data;

    public FileModel getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileUploaderResponse)) {
            return false;
        }
        FileUploaderResponse other = (FileUploaderResponse) o;
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "FileUploaderResponse(data=" + data + ')';
    }
}
