/*
 * Groups two lists from one JSON payload: concert entries under cf_concert and album entries under
 * cf_album. Either list is null when its key is absent.
 */
package app.concert;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AutoPostResponse {
    /**
     * The JSON keys differ from the Java names. Gson matches on the annotation value, so renaming
     * a field does not change what is parsed.
     */
    @SerializedName("cf_concert")
    private List<AutoPostConcertResponse> concerts;
    @SerializedName("cf_album")
    private List<AutoPostAlbumResponse> albums;

    public final List<AutoPostAlbumResponse> getAlbums() {
        return this.albums;
    }

    public final List<AutoPostConcertResponse> getConcerts() {
        return this.concerts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPostResponse)) {
            return false;
        }
        AutoPostResponse autoPostResponse = (AutoPostResponse) obj;
        if (!Intrinsics.areEqual(this.concerts, autoPostResponse.concerts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albums, autoPostResponse.albums)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: concerts null and albums with hash h gives 0*31 + h = h. Swapping the two lists
        // between fields generally changes the hash.
        return ((this.concerts == null ? 0 : this.concerts.hashCode()) * 31) + (this.albums == null ? 0 : this.albums.hashCode());
    }

    @Override
    public String toString() {
        return "AutoPostResponse(concerts=" + this.concerts + ", albums=" + this.albums + ')';
    }
}
