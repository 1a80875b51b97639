/*
 * Gson model whose six nullable fields come from the JSON keys author, id, image, post_type,
 * timestamp and user_id. Only image has a getter, so the other five are used here only by equals,
 * hashCode and toString, which compare, hash and print all six in the order id, postType,
 * timestamp, userId, author, image.
 */
package app.concert;

import api.response.ImageDataResponse;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CoverResponse {
    @SerializedName("author")
    private AuthorResponse author;
    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private ImageDataResponse image;
    @SerializedName("post_type")
    private Integer postType;
    @SerializedName("timestamp")
    private Integer timestamp;
    @SerializedName("user_id")
    private Integer userId;

    /**
     * Null-safe comparison through Intrinsics.areEqual; nested author and image compare through
     * their own equals, so how deep the comparison goes depends on those classes.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverResponse)) {
            return false;
        }
        CoverResponse coverResponse = (CoverResponse) obj;
        if (!Intrinsics.areEqual(this.id, coverResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postType, coverResponse.postType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, coverResponse.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, coverResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, coverResponse.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, coverResponse.image)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field in equals order as (acc + h) * 31 with null as 0, and adds the last field
     * after the final multiply; with only image set, the result is exactly image.hashCode().
     */
    public int hashCode() {
        Integer num = this.id;
        int i = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.postType;
        int hashCode2 = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.timestamp;
        int hashCode3 = (hashCode2 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Integer num4 = this.userId;
        int hashCode4 = (hashCode3 + (num4 != null ? num4.hashCode() : 0)) * 31;
        AuthorResponse authorResponse = this.author;
        int hashCode5 = (hashCode4 + (authorResponse != null ? authorResponse.hashCode() : 0)) * 31;
        ImageDataResponse imageDataResponse = this.image;
        if (imageDataResponse != null) {
            i = imageDataResponse.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoverResponse(id=");
        sb.append(this.id);
        sb.append(", postType=");
        sb.append(this.postType);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns null when the JSON omitted image or sent it as null.
     */
    public final ImageDataResponse getImage() {
        return this.image;
    }
}
