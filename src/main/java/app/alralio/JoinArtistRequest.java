/*
 * Request body naming one artist club to join by its id, which Gson writes under "artist_club_id".
 * That id alone decides equality and the hash.
 */
package app.alralio;

import com.google.gson.annotations.SerializedName;

public final class JoinArtistRequest {

    /**
     * The JSON key comes from this annotation, not from the field name.
     */
    @SerializedName("artist_club_id")
    private final int alraLioId;

    public JoinArtistRequest(int alraLioId) {
        this.alraLioId = alraLioId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JoinArtistRequest)) return false;

        JoinArtistRequest that = (JoinArtistRequest) other;

        return this.alraLioId == that.alraLioId;

    }

    @Override
    public int hashCode() {
        // The id is returned unchanged as the hash, which matches equals comparing only that id.
        return this.alraLioId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("JoinArtistRequest(");
        builder.append("artistId=");
        builder.append(this.alraLioId);
        builder.append(')');
        return builder.toString();
    }
}
