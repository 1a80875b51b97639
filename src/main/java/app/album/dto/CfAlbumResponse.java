/*
 * Holds one album record with funding figures as Gson fills it from JSON, with getters and
 * value-style toString, hashCode and equals. Every field may be null. The three methods use the
 * order id, title, caption, cover, artist, funded, fundingGoal, and they must change together so
 * that equal objects keep equal hashes.
 */
package app.album.dto;

import api.response.ImageDataResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CfAlbumResponse {
    @com.google.gson.annotations.SerializedName("artist_club")
    private AlraLioResponse artist;
    @com.google.gson.annotations.SerializedName("caption")
    private String caption;
    @com.google.gson.annotations.SerializedName("cover")
    private ImageDataResponse cover;
    /**
     * funded and fundingGoal are separate nullable Doubles, so either can be absent while the
     * other is set.
     */
    @com.google.gson.annotations.SerializedName("funded")
    private Double funded;
    @com.google.gson.annotations.SerializedName("funding_goal")
    private Double fundingGoal;
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public final AlraLioResponse getArtist() {
        return this.artist;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final ImageDataResponse getCover() {
        return this.cover;
    }

    public final Double getFunded() {
        return this.funded;
    }

    public final Double getFundingGoal() {
        return this.fundingGoal;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Null fields print as null, so an empty record gives CfAlbumResponse(id=null, title=null,
     * ..., fundingGoal=null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CfAlbumResponse(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", caption=");
        sb.append((Object) this.caption);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", funded=");
        sb.append(this.funded);
        sb.append(", fundingGoal=");
        sb.append(this.fundingGoal);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Folds the seven fields as h = h * 31 + fieldHash, counting null as 0, in int arithmetic that
     * wraps. With only id=2 set the result is 2 * 31^6 = 1775007362; with id=3 it passes the int
     * range and wraps to -1632456253.
     */
    @Override
    public int hashCode() {
        int hashCode;
        Integer num = this.id;
        int i = 0;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i2 = hashCode * 31;
        String str = this.title;
        int hashCode2;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String str2 = this.caption;
        int hashCode3;
        if (str2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str2.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        ImageDataResponse imageDataResponse = this.cover;
        int hashCode4;
        if (imageDataResponse == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = imageDataResponse.hashCode();
        }
        int i5 = (i4 + hashCode4) * 31;
        AlraLioResponse alraLioResponse = this.artist;
        int hashCode5;
        if (alraLioResponse == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = alraLioResponse.hashCode();
        }
        int i6 = (i5 + hashCode5) * 31;
        Double d = this.funded;
        int hashCode6;
        if (d == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = d.hashCode();
        }
        int i7 = (i6 + hashCode6) * 31;
        Double d2 = this.fundingGoal;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return i7 + i;
    }

    /**
     * Compares field by field, null-safely, through Intrinsics.areEqual and exits at the first
     * mismatch. instanceof also rejects null, and the final class keeps the relation symmetric.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CfAlbumResponse)) {
            return false;
        }
        CfAlbumResponse cfAlbumResponse = (CfAlbumResponse) obj;
        if (!Intrinsics.areEqual(this.id, cfAlbumResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, cfAlbumResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, cfAlbumResponse.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, cfAlbumResponse.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, cfAlbumResponse.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.funded, cfAlbumResponse.funded)) {
            return false;
        }
        // Double.equals applies to funded and fundingGoal, so two NaN values count as equal while
        // 0.0 and -0.0 do not.
        if (!Intrinsics.areEqual(this.fundingGoal, cfAlbumResponse.fundingGoal)) {
            return false;
        }
        return true;
    }
}
