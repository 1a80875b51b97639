/*
 * Gson-mapped author record with nullable id, caption, artist and the Boolean read from
 * is_artist_club, exposed through getters. equals, hashCode and toString use all four fields, so
 * instances read from identical JSON are equal and hash alike.
 */
package app.album.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DiscoveryAuthorResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("caption")
    private String caption;
    @SerializedName("artist")
    private String artist;
    /**
     * isAlraLio is a boxed Boolean and may be null; unboxing it at a call site then throws
     * NullPointerException.
     */
    @SerializedName("is_artist_club")
    private Boolean isAlraLio;

    public final String getCaption() {
        return caption;
    }

    public final Integer getId() {
        return id;
    }

    public final String getArtist() {
        return artist;
    }

    /**
     * Returns the boxed value as read, so callers get null when the JSON had no is_artist_club
     * key.
     */
    public final Boolean isAlraLio() {
        return isAlraLio;
    }

    /**
     * Fields are compared with Intrinsics.areEqual, so null on both sides counts as equal, while a
     * null Boolean differs from false.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscoveryAuthorResponse)) {
            return false;
        }
        DiscoveryAuthorResponse that = (DiscoveryAuthorResponse) o;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.caption, that.caption) && Intrinsics.areEqual(this.artist, that.artist) && Intrinsics.areEqual(this.isAlraLio, that.isAlraLio);
    }

    /**
     * Null fields count as 0. Boolean hashes are 1231 for true and 1237 for false, so with only
     * isAlraLio = true set the result is 1231.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String str = this.caption;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.artist;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.isAlraLio;

        // isAlraLio is folded last with no trailing multiply, so an author with every field null
        // hashes to 0.
        if (bool != null) {
            i = bool.hashCode();
        }

        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DiscoveryAuthorResponse(id=");
        sb.append(this.id);
        sb.append(", caption=");
        sb.append((Object) this.caption);
        // The artist value is printed under the label name=, so log output shows name= rather than
        // artist=.
        sb.append(", name=");
        sb.append((Object) this.artist);
        sb.append(", isAlraLio=");
        sb.append(this.isAlraLio);
        sb.append(')');

        return sb.toString();
    }
}
