/*
 * Immutable request body whose trackId Gson writes under the key id, with no getter generated for
 * it.
 */
package app.album.response;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Value;

@Value
public class IncreaseTrackListeningRequest {
    @SerializedName("id")
    @Getter(AccessLevel.NONE)
    int trackId;
}
