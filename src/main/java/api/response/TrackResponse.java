/*
 * Gson-mapped track pairing an audio payload with a cover image, compared by value over those two
 * parts. TrackMapper reads both parts to build a Track, and either one may be null.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TrackResponse {

    @SerializedName("audio")
    private AudioResponse audio;

    @SerializedName("cover")
    private ImageDataResponse cover;

    public final AudioResponse getAudio() {
        return this.audio;
    }

    public final ImageDataResponse getCover() {
        return this.cover;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackResponse)) {
            return false;
        }
        final TrackResponse trackResponse = (TrackResponse) other;
        // Audio is compared first using AudioResponse's equals, then cover. Null on both sides
        // counts as a match.
        if (!Intrinsics.areEqual(this.audio, trackResponse.audio)) {
            return false;
        }
        return Intrinsics.areEqual(this.cover, trackResponse.cover);
    }

    @Override
    public int hashCode() {
        AudioResponse audioResponse = this.audio;
        // The hash is audio's hash times 31 plus cover's hash, with nulls counted as 0. A response
        // with neither part hashes to 0.
        int hashCode = (audioResponse == null ? 0 : audioResponse.hashCode()) * 31;
        ImageDataResponse imageDataResponse = this.cover;
        return hashCode + (imageDataResponse != null ? imageDataResponse.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The nested objects' own toString output is embedded here, and "null" is printed for a
        // missing part.
        stringBuilder.append("TrackResponse(audio=");
        stringBuilder.append(this.audio);
        stringBuilder.append(", cover=");
        stringBuilder.append(this.cover);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
