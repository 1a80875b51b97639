/*
 * Holds avatar image data parsed by Gson, with Lombok getters, equals/hashCode and toString.
 */
package app.album.response;

import com.google.gson.annotations.SerializedName;

import api.response.ImageDataResponse;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class AvatarResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private ImageDataResponse image;
    @SerializedName("user_id")
    private Integer userId;
    /**
     * No getter is generated for author, yet Gson still fills it by reflection and it stays part
     * of equals and toString.
     */
    @SerializedName("author")
    @Getter(AccessLevel.NONE)
    private AuthorResponse author;
    @SerializedName("post_type")
    private Integer postType;
    @SerializedName("timestamp")
    private Integer timestamp;
}
