/*
 * Holds one album as parsed by Gson, with every field nullable so absent keys stay null rather
 * than failing. AlbumResponseMapper reads it through the getters and replaces nulls with defaults.
 * equals, hashCode and toString all walk the fields in the same order: cover, cost, tracksCount,
 * caption, id, title, alraLio.
 */
package app.album.api;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AlbumResponse {
    /**
     * The JSON key artist_club fills alraLio; the mapper reads its id, artist and kyc status.
     */
    @SerializedName("artist_club")
    private AlraLioResponse alraLio;
    @SerializedName("caption")
    private String caption;
    /**
     * Boxed Double, so a missing cost stays null; the mapper turns that null into -1.0.
     */
    @SerializedName("cost")
    private Double cost;
    @SerializedName("cover")
    private CoverResponse cover;
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("tracks_count")
    private Integer tracksCount;

    public final AlraLioResponse getAlraLio() {
        return this.alraLio;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Double getCost() {
        return this.cost;
    }

    public final CoverResponse getCover() {
        return this.cover;
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumResponse)) {
            return false;
        }
        AlbumResponse albumResponse = (AlbumResponse) obj;
        // Each step uses areEqual, which treats two nulls as equal and otherwise calls equals on
        // this side's value, so nested cover and alraLio objects are compared by content. The
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.cover, albumResponse.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cost, albumResponse.cost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracksCount, albumResponse.tracksCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, albumResponse.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, albumResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, albumResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alraLio, albumResponse.alraLio)) {
            return false;
        }
        return true;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getTracksCount() {
        return this.tracksCount;
    }

    @Override
    public final int hashCode() {
        // Each step adds the field's hash, 0 for null, and multiplies by 31. The last field,
        // alraLio, is added without a multiply. With only id set to 5, the id step gives (0+5)*31
        // = 155, the title step gives 155*31 = 4805, and adding 0 for alraLio leaves 4805.
        CoverResponse coverResponse = this.cover;
        int i = 0;
        int hashCode = (coverResponse == null ? 0 : coverResponse.hashCode()) * 31;
        Double d = this.cost;
        hashCode = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.tracksCount;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.caption;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.id;
        hashCode = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        str = this.title;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        AlraLioResponse alraLioResponse = this.alraLio;
        if (alraLioResponse != null) {
            i = alraLioResponse.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Output looks like AlbumResponse(cover=..., cost=..., ...). StringBuilder prints null
        // fields as null and nested objects through their own toString.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AlbumResponse(cover=");
        stringBuilder.append(this.cover);
        stringBuilder.append(", cost=");
        stringBuilder.append(this.cost);
        stringBuilder.append(", tracksCount=");
        stringBuilder.append(this.tracksCount);
        stringBuilder.append(", caption=");
        stringBuilder.append(this.caption);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", alraLio=");
        stringBuilder.append(this.alraLio);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
