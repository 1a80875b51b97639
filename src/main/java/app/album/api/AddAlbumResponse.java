/*
 * Wraps the album object that arrives under the JSON key data, which Gson fills in. Callers read
 * it only through getData. Equality, hashing and text output all depend on that one nullable
 * field.
 */
package app.album.api;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AddAlbumResponse {
    @SerializedName("data")
    private AlbumResponse data;

    public final AlbumResponse getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddAlbumResponse)) {
            return false;
        }
        AddAlbumResponse addAlbumResponse = (AddAlbumResponse) obj;
        // areEqual counts two null data fields as equal; otherwise it calls equals on the left
        // value, so nested albums are compared by content.
        if (!Intrinsics.areEqual(this.data, addAlbumResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null data hashes to 0; otherwise the album's own content-based hash is used.
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AddAlbumResponse(data=");
        stringBuilder.append(this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
