/*
 * Holds one video post as Gson fills it from JSON, combining author, ids, post type, timestamp, a
 * data string, a thumbnail image, a link and a nested VideoItemResponse. Getters exist only for
 * link, thumbnail and video, and the other eight fields take part only in equals, hashCode and
 * toString. All three of those methods follow the same order, starting with video and ending with
 * blockId.
 */
package app.concert;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import api.response.ImageDataResponse;

public final class VideoResponse {
    @SerializedName("author")
    private AuthorResponse author;
    @SerializedName("block_id")
    private Integer blockId;
    /**
     * This top-level data is separate from the data string inside video; both exist and each is
     * compared on its own.
     */
    @SerializedName("data")
    private String data;
    @SerializedName("id")
    private Integer id;
    @SerializedName("link")
    private LinkVideoResponse link;
    @SerializedName("post_type")
    private Integer postType;
    @SerializedName("thumbnail")
    private ImageDataResponse thumbnail;
    @SerializedName("timestamp")
    private Integer timestamp;
    @SerializedName("type")
    private Integer type;
    @SerializedName("user_id")
    private Integer userId;
    /**
     * Nested object whose equality and hash come from VideoItemResponse, so two posts differ if
     * any of its four fields differ.
     */
    @SerializedName("video")
    private VideoItemResponse video;

    public final LinkVideoResponse getLink() {
        return this.link;
    }

    public final ImageDataResponse getThumbnail() {
        return this.thumbnail;
    }

    /**
     * Null when the post had no video object, so callers must check before reading its data.
     */
    public final VideoItemResponse getVideo() {
        return this.video;
    }

    /**
     * Null-safe comparison of all eleven fields, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoResponse)) {
            return false;
        }
        VideoResponse o = (VideoResponse) other;
        return Intrinsics.areEqual(this.video, o.video) && Intrinsics.areEqual(this.link, o.link) && Intrinsics.areEqual(this.thumbnail, o.thumbnail) && Intrinsics.areEqual(this.userId, o.userId) && Intrinsics.areEqual(this.author, o.author) && Intrinsics.areEqual(this.postType, o.postType) && Intrinsics.areEqual(this.id, o.id) && Intrinsics.areEqual(this.timestamp, o.timestamp) && Intrinsics.areEqual(this.data, o.data) && Intrinsics.areEqual(this.type, o.type) && Intrinsics.areEqual(this.blockId, o.blockId);
    }

    /**
     * Starts from the nested video's hash, then for each next field multiplies by 31 and adds that
     * field's hash or 0. With only blockId set to 7 the result is 7, because blockId is added last
     * without a multiply.
     */
    @Override
    public int hashCode() {
        VideoItemResponse videoItemResponse = this.video;
        int i = 0;
        int result = (videoItemResponse != null ? videoItemResponse.hashCode() : 0) * 31;
        LinkVideoResponse linkVideoResponse = this.link;
        int result2 = (result + (linkVideoResponse != null ? linkVideoResponse.hashCode() : 0)) * 31;
        ImageDataResponse imageDataResponse = this.thumbnail;
        int result3 = (result2 + (imageDataResponse != null ? imageDataResponse.hashCode() : 0)) * 31;
        Integer num = this.userId;
        int result4 = (result3 + (num != null ? num.hashCode() : 0)) * 31;
        AuthorResponse authorResponse = this.author;
        int result5 = (result4 + (authorResponse != null ? authorResponse.hashCode() : 0)) * 31;
        Integer num2 = this.postType;
        int result6 = (result5 + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.id;
        int result7 = (result6 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Integer num4 = this.timestamp;
        int result8 = (result7 + (num4 != null ? num4.hashCode() : 0)) * 31;
        String str = this.data;
        int result9 = (result8 + (str != null ? str.hashCode() : 0)) * 31;
        Integer num5 = this.type;
        int result10 = (result9 + (num5 != null ? num5.hashCode() : 0)) * 31;
        Integer num6 = this.blockId;
        if (num6 != null) {
            i = num6.hashCode();
        }
        return result10 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The link field is printed under the label linkVideo, not link.
        sb.append("VideoResponse(video=").append(this.video).append(", linkVideo=").append(this.link).append(", thumbnail=").append(this.thumbnail).append(", userId=").append(this.userId).append(", author=").append(this.author).append(", postType=").append(this.postType).append(", id=").append(this.id).append(", timestamp=").append(this.timestamp).append(", data=").append(this.data).append(", type=").append(this.type).append(", blockId=");
        sb.append(this.blockId).append(')');
        return sb.toString();
    }
}
