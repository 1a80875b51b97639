/*
 * Top-level auto-post payload, where Gson parses the sale_album array into AutoPostAlbumResponse
 * entries and leaves the list null when the key is absent.
 */
package app.album.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class AutoPostResponse {
    @SerializedName("sale_album")
    private List<AutoPostAlbumResponse> albums;
}
