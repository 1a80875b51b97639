/*
 * Holds an album cover as parsed by Gson: author, id, image, post type, timestamp and user id, all
 * nullable. Only image has a getter, which the mapper follows to reach the image string. equals,
 * hashCode and toString use the order image, userId, author, postType, id, timestamp, so nested
 * image and author objects take part by content.
 */
package app.album.api;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CoverResponse {
    @SerializedName("author")
    private AuthorResponse author;
    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private ImageResponse image;
    @SerializedName("post_type")
    private Integer postType;
    @SerializedName("timestamp")
    private Integer timestamp;
    @SerializedName("user_id")
    private Integer userId;

    /**
     * The mapper's only route to the cover image string; returns null when the image is absent.
     */
    public final ImageResponse getImage() {
        return this.image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverResponse)) {
            return false;
        }
        CoverResponse coverResponse = (CoverResponse) obj;
        // The first field that differs returns false. areEqual lets two nulls match and compares
        // non-null values with equals.
        if (!Intrinsics.areEqual(this.image, coverResponse.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, coverResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, coverResponse.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postType, coverResponse.postType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, coverResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, coverResponse.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same scheme as the other responses: add each hash, with null as 0, then multiply by 31;
        // timestamp is added last without a multiply. With only id set to 7, the id step gives
        // 7*31 = 217, and adding 0 for timestamp keeps 217. With only timestamp set to 7, the
        // result is 7.
        ImageResponse imageResponse = this.image;
        int i = 0;
        int hashCode = (imageResponse == null ? 0 : imageResponse.hashCode()) * 31;
        Integer num = this.userId;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        AuthorResponse authorResponse = this.author;
        hashCode = (hashCode + (authorResponse == null ? 0 : authorResponse.hashCode())) * 31;
        num = this.postType;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        num = this.id;
        hashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.timestamp;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Prints fields in the same order as equals, with nested image and author rendered through
        // their own toString.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CoverResponse(image=");
        stringBuilder.append(this.image);
        stringBuilder.append(", userId=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", author=");
        stringBuilder.append(this.author);
        stringBuilder.append(", postType=");
        stringBuilder.append(this.postType);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
