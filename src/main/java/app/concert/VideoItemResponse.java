/*
 * Holds the nested video part of a VideoResponse as Gson fills it from JSON: block id, user id,
 * type and a data string. Only data has a getter; the other fields matter only to equals, hashCode
 * and toString.
 */
package app.concert;

import builders.StringBuilders;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.TextAppender;

public final class VideoItemResponse {
    @SerializedName("block_id")
    private Integer blockId;
    @SerializedName("data")
    private String data;
    @SerializedName("type")
    private Integer type;
    @SerializedName("user_id")
    private Integer userId;

    /**
     * Returns null when the data key was absent.
     */
    public final String getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoItemResponse)) {
            return false;
        }
        VideoItemResponse o = (VideoItemResponse) other;
        return Intrinsics.areEqual(this.blockId, o.blockId) && Intrinsics.areEqual(this.userId, o.userId) && Intrinsics.areEqual(this.type, o.type) && Intrinsics.areEqual(this.data, o.data);
    }

    /**
     * Four-field fold with times 31 and null as 0. With only type set to 5, the step gives 5*31 =
     * 155, and the absent data adds 0, giving 155.
     */
    @Override
    public int hashCode() {
        Integer num = this.blockId;
        int i = 0;
        int result = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.userId;
        int result2 = (result + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.type;
        int result3 = (result2 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str = this.data;
        if (str != null) {
            i = str.hashCode();
        }
        return result3 + i;
    }

    @Override
    public String toString() {
        // Builds the text up to data= and leaves the data value and the closing parenthesis to
        // TextAppender.appendToString.
        return TextAppender.appendToString(StringBuilders.create("VideoItemResponse(blockId=").append(this.blockId).append(", userId=").append(this.userId).append(", type=").append(this.type).append(", data="), this.data, ')');
    }
}
