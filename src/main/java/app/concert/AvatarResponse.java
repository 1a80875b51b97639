/*
 * Holds one JSON record with an image, owner id, author, post type, id and timestamp, filled by
 * Gson. Only the image has a getter. The other five fields are read only by equals, hashCode and
 * toString, so they still decide whether two avatars compare equal.
 */
package app.concert;

import api.response.ImageDataResponse;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AvatarResponse {
    @SerializedName("image")
    private ImageDataResponse image;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("author")
    private AuthorResponse author;
    @SerializedName("post_type")
    private Integer postType;
    @SerializedName("id")
    private Integer id;
    @SerializedName("timestamp")
    private Integer timestamp;

    /**
     * Returns the parsed image object, or null when the payload had no image key or a null image.
     */
    public final ImageDataResponse getImage() {
        return this.image;
    }

    @Override
    public String toString() {
        return "AvatarResponse(image=" + this.image + ", userId=" + this.userId + ", author=" + this.author + ", postType=" + this.postType + ", id=" + this.id + ", timestamp=" + this.timestamp + ')';
    }

    /**
     * Two avatars with the same image but a different timestamp or id count as unequal, because
     * all six fields are compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarResponse)) {
            return false;
        }
        AvatarResponse avatarResponse = (AvatarResponse) obj;
        if (!Intrinsics.areEqual(this.image, avatarResponse.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, avatarResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, avatarResponse.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postType, avatarResponse.postType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, avatarResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, avatarResponse.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-based scheme as the other response types, over six fields. For example, all null
        // except timestamp = 5 gives 5.
        return ((((((((((this.image == null ? 0 : this.image.hashCode()) * 31) + (this.userId == null ? 0 : this.userId.hashCode())) * 31) + (this.author == null ? 0 : this.author.hashCode())) * 31) + (this.postType == null ? 0 : this.postType.hashCode())) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31) + (this.timestamp == null ? 0 : this.timestamp.hashCode());
    }
}
