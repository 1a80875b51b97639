/*
 * Gson model holding an avatar's id, user id and image. Only the image has a getter, so id and
 * userId affect callers only through equals and hashCode, which include all three fields.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Avatar of a user or club: its image.
 */
public final class AvatarResponse {
    @SerializedName("id")
    private Integer id;

    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("image")
    private ImageDataResponse image;

    public final ImageDataResponse getImage() {
        return this.image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvatarResponse)) return false;
        AvatarResponse that = (AvatarResponse) other;
        return Objects.equals(id, that.id)
                && Objects.equals(userId, that.userId)
                && Objects.equals(image, that.image);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same three fields that equals compares.
        return Objects.hash(id, userId, image);
    }
}
