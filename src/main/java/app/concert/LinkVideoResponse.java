/*
 * Gson model of nine nullable fields read from the JSON keys block_id, data, description, height,
 * link_type, title, type, user_id and width. Only data and description have getters; the other
 * seven are used only by equals, hashCode and toString. Those three walk the fields starting with
 * linkType and ending with width, and toString labels them with the JSON key spellings such as
 * link_type rather than the Java field names.
 */
package app.concert;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LinkVideoResponse {
    @SerializedName("block_id")
    private Integer blockId;
    @SerializedName("data")
    private String data;
    @SerializedName("description")
    private String description;
    @SerializedName("height")
    private Integer height;
    @SerializedName("link_type")
    private String linkType;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private Integer type;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("width")
    private Integer width;

    /**
     * Compares all nine fields with the null-safe Intrinsics.areEqual, checking linkType first and
     * stopping at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkVideoResponse)) {
            return false;
        }
        LinkVideoResponse linkVideoResponse = (LinkVideoResponse) obj;
        if (!Intrinsics.areEqual(this.linkType, linkVideoResponse.linkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockId, linkVideoResponse.blockId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, linkVideoResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, linkVideoResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, linkVideoResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, linkVideoResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, linkVideoResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, linkVideoResponse.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, linkVideoResponse.width)) {
            return false;
        }
        return true;
    }

    /**
     * Same order as equals, nulls as 0, each partial sum multiplied by 31 before the next field is
     * added. With only width = 5 set, every earlier term is 0 and the result is 5, because width
     * is added after the final multiply.
     */
    public int hashCode() {
        String str = this.linkType;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.blockId;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.userId;
        int hashCode3 = (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.type;
        int hashCode4 = (hashCode3 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str2 = this.title;
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode6 = (hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.data;
        int hashCode7 = (hashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num4 = this.height;
        int hashCode8 = (hashCode7 + (num4 != null ? num4.hashCode() : 0)) * 31;
        Integer num5 = this.width;
        if (num5 != null) {
            i = num5.hashCode();
        }
        return hashCode8 + i;
    }

    /**
     * Labels use the JSON key names, e.g. LinkVideoResponse(link_type=null, block_id=3, ...), so
     * the log text follows the wire format rather than the Java fields.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LinkVideoResponse(link_type=");
        sb.append(this.linkType);
        sb.append(", block_id=");
        sb.append(this.blockId);
        sb.append(", user_id=");
        sb.append(this.userId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns the data string exactly as received, with no parsing here; null means the key was
     * absent or null.
     */
    public final String getData() {
        return this.data;
    }

    public final String getDescription() {
        return this.description;
    }
}
