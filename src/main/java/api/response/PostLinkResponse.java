/*
 * Describes a link attachment: a link type, a title, a description, a data string, a height and
 * width, a block id, a numeric type and a manage flag. The primitive fields stay 0 or false when
 * the JSON omits them, while the String fields stay null. Getters exist only for data,
 * description, height, linkType, title and width. equals, hashCode and toString use all nine
 * fields in the order canManage, linkType, blockId, type, title, description, data, height, width.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PostLinkResponse {
    @SerializedName("block_id")
    private long blockId;
    @SerializedName("can_manage")
    private boolean canManage;
    @SerializedName("data")
    private String data;
    @SerializedName("description")
    private String description;
    @SerializedName("height")
    private int height;
    @SerializedName("link_type")
    private String linkType;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;
    @SerializedName("width")
    private int width;

    public final String getData() {
        return this.data;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns 0 when the JSON omitted height, so a real 0 cannot be told apart from a missing
     * value; getWidth behaves the same way.
     */
    public final int getHeight() {
        return this.height;
    }

    public final String getLinkType() {
        return this.linkType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getWidth() {
        return this.width;
    }

    public int hashCode() {
        // canManage contributes 1 or 0 rather than Boolean.hashCode's 1231 or 1237. That term is
        // multiplied by 31 before linkType is added.
        int hashCode = ((this.canManage ? 1 : 0) * 31 + (this.linkType == null ? 0 : this.linkType.hashCode())) * 31;
        long blockId = this.blockId;
        // blockId is folded into an int by XORing its high and low 32 bits, as Long.hashCode does.
        // For blockId = 4294967301 (2^32 + 5), the low word 5 XOR the high word 1 gives 4.
        int hashCode2 = ((hashCode + (int) (blockId ^ (blockId >>> 32))) * 31 + this.type) * 31;
        int hashCode3 = ((hashCode2 + (this.title == null ? 0 : this.title.hashCode())) * 31 + (this.description == null ? 0 : this.description.hashCode())) * 31;
        // height and width are added as raw ints. With every other field at 0, false or null,
        // height=2 and width=3 give 2*31+3 = 65.
        return ((hashCode3 + (this.data == null ? 0 : this.data.hashCode())) * 31 + this.height) * 31 + this.width;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostLinkResponse(canManage=");
        sb.append(this.canManage);
        sb.append(", linkType=");
        sb.append(this.linkType);
        sb.append(", blockId=");
        sb.append(this.blockId);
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostLinkResponse)) {
            return false;
        }
        PostLinkResponse postLinkResponse = (PostLinkResponse) obj;
        // Primitive fields are compared with ==, object fields with Intrinsics.areEqual, and &&
        // stops at the first mismatch.
        return this.canManage == postLinkResponse.canManage && Intrinsics.areEqual(this.linkType, postLinkResponse.linkType) && this.blockId == postLinkResponse.blockId && this.type == postLinkResponse.type && Intrinsics.areEqual(this.title, postLinkResponse.title) && Intrinsics.areEqual(this.description, postLinkResponse.description) && Intrinsics.areEqual(this.data, postLinkResponse.data) && this.height == postLinkResponse.height && this.width == postLinkResponse.width;
    }
}
