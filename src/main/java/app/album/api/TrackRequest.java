/*
 * Immutable request body naming one content block, written by Gson under the key content_block_id.
 * Equality compares the int, and the hash is the value itself.
 */
package app.album.api;

import com.google.gson.annotations.SerializedName;

public final class TrackRequest {
    @SerializedName("content_block_id")
    private final int contentBlockId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackRequest)) {
            return false;
        }
        if (this.contentBlockId != ((TrackRequest) obj).contentBlockId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contentBlockId;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label says trackId although the field and the JSON key are named for a
        // content block, so log lines show trackId=<value>.
        stringBuilder.append("TrackRequest(trackId=");
        stringBuilder.append(this.contentBlockId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public TrackRequest(int contentBlockId) {
        this.contentBlockId = contentBlockId;
    }
}
