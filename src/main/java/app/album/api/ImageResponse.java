/*
 * Holds an image record with data, title, type, block id, user id, width and height, all nullable.
 * getData is the only getter and supplies the string the mapper uses as the album image. equals,
 * hashCode and toString walk the fields in the order data, userId, width, type, title, blockId,
 * height.
 */
package app.album.api;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ImageResponse {
    @SerializedName("block_id")
    private Integer blockId;
    @SerializedName("data")
    private String data;
    @SerializedName("height")
    private Integer height;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private Integer type;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("width")
    private Integer width;

    /**
     * Returns null when data is absent; the mapper then substitutes an empty string.
     */
    public final String getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageResponse)) {
            return false;
        }
        ImageResponse imageResponse = (ImageResponse) obj;
        // The first field that differs returns false. areEqual makes a null match only another
        // null and compares other values with equals.
        if (!Intrinsics.areEqual(this.data, imageResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, imageResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, imageResponse.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, imageResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, imageResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockId, imageResponse.blockId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, imageResponse.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash, with null as 0, is added and then multiplied by 31; height is added
        // last without a multiply. With only blockId set to 2, the blockId step gives (0+2)*31 =
        // 62, and height adds 0, so the result is 62. With only height set to 100, the result is
        // 100.
        String str = this.data;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.userId;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        num = this.width;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        num = this.type;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        str = this.title;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        num = this.blockId;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Output reads ImageResponse(data=..., userId=..., ...), with null fields printed as null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ImageResponse(data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", userId=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", width=");
        stringBuilder.append(this.width);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", blockId=");
        stringBuilder.append(this.blockId);
        stringBuilder.append(", height=");
        stringBuilder.append(this.height);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
