/*
 * Holds one JSON record of user id, post type, id, timestamp, an image list and an author, filled
 * by Gson. No getter is declared, so these private fields are read only by equals, hashCode and
 * toString within this class.
 */
package app.concert;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SponsorsResponse {
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("post_type")
    private Integer postType;
    @SerializedName("id")
    private Integer id;
    @SerializedName("timestamp")
    private Integer timestamp;
    /**
     * With element type Object, each image is stored in Gson's generic form, usually a map for a
     * JSON object. Comparing two lists therefore relies on map equality.
     */
    @SerializedName("images")
    private List<Object> images;
    @SerializedName("author")
    private AuthorResponse author;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SponsorsResponse)) {
            return false;
        }
        SponsorsResponse sponsorsResponse = (SponsorsResponse) obj;
        if (!Intrinsics.areEqual(this.userId, sponsorsResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postType, sponsorsResponse.postType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, sponsorsResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, sponsorsResponse.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, sponsorsResponse.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, sponsorsResponse.author)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Six-term 31-based polynomial in declaration order with nulls counted as 0. For example,
        // only author set with hash h gives h.
        return ((((((((((this.userId == null ? 0 : this.userId.hashCode()) * 31) + (this.postType == null ? 0 : this.postType.hashCode())) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31) + (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 31) + (this.images == null ? 0 : this.images.hashCode())) * 31) + (this.author == null ? 0 : this.author.hashCode());
    }

    @Override
    public String toString() {
        return "SponsorsResponse(userId=" + this.userId + ", postType=" + this.postType + ", id=" + this.id + ", timestamp=" + this.timestamp + ", images=" + this.images + ", author=" + this.author + ')';
    }
}
