/*
 * Gson model of one album campaign, read from the JSON keys author, autopost_id, caption,
 * cf_album_state_id, cover, funded, funding_goal, genres, id and title. Every field is nullable,
 * so PledgedAlbumMapper null-checks each getter and substitutes defaults such as -1 for ids and
 * 0.0 for amounts. equals, hashCode and toString cover all ten fields in the order id, title,
 * caption, cfAlbumStateId, funded, fundingGoal, cover, author, autopostId, genres. Every field
 * except caption has a getter.
 */
package app.concert;

import api.response.IdentifiedNameResponse;
import api.response.ImageDataResponse;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PledgedAlbumItemResponse {
    /**
     * PledgedAlbumMapper hands this CfAlbumArtistsItemResponse, possibly null, to
     * ResponseMapper.mapProfile.
     */
    @SerializedName("author")
    private CfAlbumArtistsItemResponse author;
    /**
     * A null here becomes -1 in PledgedAlbumMapper, the same value it uses for a missing id.
     */
    @SerializedName("autopost_id")
    private Integer autopostId;
    @SerializedName("caption")
    private String caption;
    /**
     * PledgedAlbumMapper passes this value unchanged to AndroidContextUtils.toOrderStatus, null
     * included.
     */
    @SerializedName("cf_album_state_id")
    private Integer cfAlbumStateId;
    @SerializedName("cover")
    private ImageDataResponse cover;
    /**
     * funded and funding_goal both arrive as nullable Doubles; PledgedAlbumMapper replaces a null
     * in either with 0.0, so a missing value and a zero look the same downstream.
     */
    @SerializedName("funded")
    private Double funded;
    @SerializedName("funding_goal")
    private Double fundingGoal;
    /**
     * The list itself may be null; PledgedAlbumMapper maps it with IdNameMapper.INSTANCE through
     * ViewExtensionsKt.mapNotNull.
     */
    @SerializedName("genres")
    private List<IdentifiedNameResponse> genres;
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;

    /**
     * Null-safe field comparison; genres compares by List.equals, so the same elements in another
     * order are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PledgedAlbumItemResponse)) {
            return false;
        }
        PledgedAlbumItemResponse pledgedAlbumItemResponse = (PledgedAlbumItemResponse) obj;
        if (!Intrinsics.areEqual(this.id, pledgedAlbumItemResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, pledgedAlbumItemResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, pledgedAlbumItemResponse.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cfAlbumStateId, pledgedAlbumItemResponse.cfAlbumStateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.funded, pledgedAlbumItemResponse.funded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fundingGoal, pledgedAlbumItemResponse.fundingGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, pledgedAlbumItemResponse.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, pledgedAlbumItemResponse.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.autopostId, pledgedAlbumItemResponse.autopostId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, pledgedAlbumItemResponse.genres)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-based fold over all ten fields in equals order, with nulls as 0, so equal
     * objects hash alike; genres contributes List.hashCode, which also depends on element order.
     */
    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.caption;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num2 = this.cfAlbumStateId;
        int hashCode4 = (hashCode3 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Double d = this.funded;
        int hashCode5 = (hashCode4 + (d != null ? d.hashCode() : 0)) * 31;
        Double d2 = this.fundingGoal;
        int hashCode6 = (hashCode5 + (d2 != null ? d2.hashCode() : 0)) * 31;
        ImageDataResponse imageDataResponse = this.cover;
        int hashCode7 = (hashCode6 + (imageDataResponse != null ? imageDataResponse.hashCode() : 0)) * 31;
        CfAlbumArtistsItemResponse cfAlbumArtistsItemResponse = this.author;
        int hashCode8 = (hashCode7 + (cfAlbumArtistsItemResponse != null ? cfAlbumArtistsItemResponse.hashCode() : 0)) * 31;
        Integer num3 = this.autopostId;
        int hashCode9 = (hashCode8 + (num3 != null ? num3.hashCode() : 0)) * 31;
        List<IdentifiedNameResponse> list = this.genres;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode9 + i;
    }

    /**
     * Prints fields in equals order; cover, author and genres appear through their own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PledgedAlbumItemResponse(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", cfAlbumStateId=");
        sb.append(this.cfAlbumStateId);
        sb.append(", funded=");
        sb.append(this.funded);
        sb.append(", fundingGoal=");
        sb.append(this.fundingGoal);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", autopostId=");
        sb.append(this.autopostId);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(')');
        return sb.toString();
    }

    public final CfAlbumArtistsItemResponse getAuthor() {
        return this.author;
    }

    public final Integer getAutopostId() {
        return this.autopostId;
    }

    public final Integer getCfAlbumStateId() {
        return this.cfAlbumStateId;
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

    public final List<IdentifiedNameResponse> getGenres() {
        return this.genres;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
