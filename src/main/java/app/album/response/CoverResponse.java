/*
 * Holds cover image data parsed by Gson, with the same keys as AvatarResponse, except that here
 * author is exposed through a getter.
 */
package app.album.response;

import com.google.gson.annotations.SerializedName;

import api.response.ImageDataResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class CoverResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("post_type")
    private Integer postType;
    @SerializedName("timestamp")
    private Integer timestamp;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("author")
    private AuthorResponse author;
    @SerializedName("image")
    private ImageDataResponse image;
}
