/*
 * Pairs an id with its caption, as Gson parses the album_type object of an album entry.
 */
package app.album.response;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class TypeResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("caption")
    private String caption;
}
