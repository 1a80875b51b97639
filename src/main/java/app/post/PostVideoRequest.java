/*
 * Request body for creating a video post: Gson writes post_type, is_hidden and the video media
 * under the video key. Equality, hashing and the string form all cover the three fields.
 */
package app.post;

import api.response.PostMediaResponse;

import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PostVideoRequest {
    @SerializedName("post_type")
    private final int postType;
    @SerializedName("is_hidden")
    private final boolean isHidden;
    @SerializedName("video")
    private final PostMediaResponse video;

    /**
     * The arguments are not checked; a null media response is stored as given.
     */
    public PostVideoRequest(int postType, boolean isHidden, PostMediaResponse postMediaResponse) {
        this.postType = postType;
        this.isHidden = isHidden;
        this.video = postMediaResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostVideoRequest)) {
            return false;
        }
        PostVideoRequest postVideoRequest = (PostVideoRequest) obj;
        if (this.postType != postVideoRequest.postType) {
            return false;
        }
        if (this.isHidden != postVideoRequest.isHidden) {
            return false;
        }
        // A null video equals only another null video; otherwise PostMediaResponse's own equals
        // decides.
        return Intrinsics.areEqual(this.video, postVideoRequest.video);
    }

    @Override
    public int hashCode() {
        int hashCode = this.postType * 31;
        boolean hidden = this.isHidden;
        // postType 3 with hidden true gives 3*31 = 93, then (93+1)*31 = 2914, plus the video's
        // hash; a null video makes this throw NullPointerException.
        return ((hashCode + (hidden ? 1 : 0)) * 31) + this.video.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.create("PostVideoRequest(postType=");
        sb.append(this.postType);
        sb.append(", isHidden=");
        sb.append(this.isHidden);
        sb.append(", image=");
        sb.append(this.video);
        sb.append(')');
        return sb.toString();
    }
}
