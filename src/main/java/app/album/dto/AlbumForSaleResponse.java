/*
 * Holds one album-for-sale record as Gson fills it from JSON, with each field bound to its key by
 * @SerializedName, plus read-only getters and value semantics. Every field may be null. toString,
 * hashCode and equals all walk the same seven fields in the same order: id, saleAlbumStateId,
 * title, caption, cover, alraLio, cost. A field added to one of the three must be added to all of
 * them, or equal objects may stop hashing alike.
 */
package app.album.dto;

import api.response.ImageDataResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumForSaleResponse {
    /**
     * The JSON key artist_club fills the alraLio field, so the Java name and the key differ, and
     * renaming the field leaves the binding intact.
     */
    @com.google.gson.annotations.SerializedName("artist_club")
    private AlraLioResponse alraLio;
    @com.google.gson.annotations.SerializedName("caption")
    private String caption;
    @com.google.gson.annotations.SerializedName("cost")
    private Double cost;
    @com.google.gson.annotations.SerializedName("cover")
    private ImageDataResponse cover;
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;
    @com.google.gson.annotations.SerializedName("sale_album_state_id")
    private Integer saleAlbumStateId;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public final AlraLioResponse getAlraLio() {
        return this.alraLio;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Double getCost() {
        return this.cost;
    }

    public final ImageDataResponse getCover() {
        return this.cover;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getSaleAlbumStateId() {
        return this.saleAlbumStateId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The alraLio field is printed under the label "artist".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null fields print as the word null, so an empty response gives
        // AlbumForSaleResponse(id=null, saleAlbumStateId=null, ..., cost=null).
        sb.append("AlbumForSaleResponse(id=");
        sb.append(this.id);
        sb.append(", saleAlbumStateId=");
        sb.append(this.saleAlbumStateId);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", caption=");
        sb.append((Object) this.caption);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", artist=");
        sb.append(this.alraLio);
        sb.append(", cost=");
        sb.append(this.cost);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Folds the seven fields as h = h * 31 + fieldHash, counting null as 0, in int arithmetic that
     * wraps silently. With only id set, id=1 gives 31^6 = 887503681, while id=3 gives 2662511043,
     * which wraps to -1632456253.
     */
    @Override
    public int hashCode() {
        int hashCode;
        Integer num = this.id;
        // i starts at 0, so a null cost adds nothing in the last step.
        int i = 0;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i2 = hashCode * 31;
        Integer num2 = this.saleAlbumStateId;
        int hashCode2;
        if (num2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = num2.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String str = this.title;
        int hashCode3;
        if (str == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        String str2 = this.caption;
        int hashCode4;
        if (str2 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str2.hashCode();
        }
        int i5 = (i4 + hashCode4) * 31;
        ImageDataResponse imageDataResponse = this.cover;
        int hashCode5;
        if (imageDataResponse == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = imageDataResponse.hashCode();
        }
        int i6 = (i5 + hashCode5) * 31;
        AlraLioResponse alraLioResponse = this.alraLio;
        int hashCode6;
        if (alraLioResponse == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = alraLioResponse.hashCode();
        }
        int i7 = (i6 + hashCode6) * 31;
        Double d = this.cost;
        if (d != null) {
            i = d.hashCode();
        }
        return i7 + i;
    }

    /**
     * Compares the same seven fields null-safely through Intrinsics.areEqual and stops at the
     * first difference; the instanceof test also turns down null. The class is final, so no
     * subclass can break symmetry.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumForSaleResponse)) {
            return false;
        }
        AlbumForSaleResponse albumForSaleResponse = (AlbumForSaleResponse) obj;
        if (!Intrinsics.areEqual(this.id, albumForSaleResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleAlbumStateId, albumForSaleResponse.saleAlbumStateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, albumForSaleResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, albumForSaleResponse.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, albumForSaleResponse.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alraLio, albumForSaleResponse.alraLio)) {
            return false;
        }
        // cost is a Double, so equality follows Double.equals: two NaN costs match, while 0.0 and
        // -0.0 do not.
        if (!Intrinsics.areEqual(this.cost, albumForSaleResponse.cost)) {
            return false;
        }
        return true;
    }
}
