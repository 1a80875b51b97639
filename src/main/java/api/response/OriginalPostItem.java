/*
 * Models one post parsed from JSON: its author, its text, its media (a single image, an image
 * list, a thumbnail, a video, a link and tracks), counters for applauds, comments and reposts,
 * flags such as applauded, reposted and can_manage, and an embedded page of comments with its own
 * "_meta" block. Every field is nullable and is exposed only through getters, so callers decide
 * how to treat missing values. equals, hashCode and toString walk all twenty fields in one shared
 * order that starts with shared and ends with comments, which differs from declaration order.
 * Nested objects contribute through their own equals, hashCode and toString.
 */
package api.response;

import app.content.model.CommentsDataResponse;
import app.content.model.TextResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalPostItem {
    @SerializedName("applaud_count")
    private Integer applaudCount;
    @SerializedName("author")
    private AuthorResponse author;
    /**
     * The JSON key comes from the annotation, so renaming the field or its getter leaves
     * "can_manage" unchanged.
     */
    @SerializedName("can_manage")
    private Boolean canManagePost;
    /**
     * A full list-with-meta envelope nested inside the post, so one post payload can carry a page
     * of comments together with that page's "_meta" data.
     */
    @SerializedName("comments")
    private ListWithMetaResponse<CommentsDataResponse> comments;
    @SerializedName("count_comments")
    private Integer countComments;
    @SerializedName("count_reposts")
    private Integer countReposts;
    /**
     * A Long rather than an Integer like the counters, so ids outside the int range still parse.
     * It hashes through Long.hashCode, which XORs the high and low 32 bits.
     */
    @SerializedName("id")
    private Long id;
    /**
     * image holds one ImageDataResponse and images holds a list; both are kept, hashed and
     * compared independently.
     */
    @SerializedName("image")
    private ImageDataResponse image;
    @SerializedName("images")
    private List<ImageDataResponse> images;
    /**
     * A boxed Boolean with three states: true, false, or null when the key is absent. Unboxing a
     * null from it throws NullPointerException.
     */
    @SerializedName("is_applauded")
    private Boolean isApplauded;
    /**
     * The JSON key "reposted" is stored in isReposted, and getIsReposted and isReposted both
     * return it.
     */
    @SerializedName("reposted")
    private Boolean isReposted;
    @SerializedName("link")
    private PostLinkResponse link;
    @SerializedName("post_type")
    private Integer postType;
    @SerializedName("post_url")
    private String postUrl;
    @SerializedName("shared")
    private Boolean shared;
    @SerializedName("text")
    private TextResponse text;
    @SerializedName("thumbnail")
    private ImageDataResponse thumbnail;
    /**
     * A Long, so values beyond the int range fit; no unit is applied here.
     */
    @SerializedName("timestamp")
    private Long timestamp;
    @SerializedName("tracks")
    private List<TrackResponse> tracks;
    @SerializedName("video")
    private PostVideoResponse video;

    public final Integer getApplaudCount() {
        return this.applaudCount;
    }

    /**
     * Returns the same field as isApplauded below, null included.
     */
    public final Boolean getIsApplauded() {
        return this.isApplauded;
    }

    public final Boolean getIsReposted() {
        return this.isReposted;
    }

    public final AuthorResponse getAuthor() {
        return this.author;
    }

    public final Boolean getCanManagePost() {
        return this.canManagePost;
    }

    public final ListWithMetaResponse<CommentsDataResponse> getComments() {
        return this.comments;
    }

    public final Integer getCountComments() {
        return this.countComments;
    }

    public final Integer getCountReposts() {
        return this.countReposts;
    }

    public final Long getId() {
        return this.id;
    }

    public final ImageDataResponse getImage() {
        return this.image;
    }

    public final List<ImageDataResponse> getImages() {
        return this.images;
    }

    public final PostLinkResponse getLink() {
        return this.link;
    }

    public final Integer getPostType() {
        return this.postType;
    }

    public final String getPostUrl() {
        return this.postUrl;
    }

    public final Boolean getShared() {
        return this.shared;
    }

    public final TextResponse getText() {
        return this.text;
    }

    public final ImageDataResponse getThumbnail() {
        return this.thumbnail;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final List<TrackResponse> getTracks() {
        return this.tracks;
    }

    public final PostVideoResponse getVideo() {
        return this.video;
    }

    /**
     * Returns the same field as getIsApplauded, so the two accessors always agree.
     */
    public final Boolean isApplauded() {
        return this.isApplauded;
    }

    public final Boolean isReposted() {
        return this.isReposted;
    }

    /**
     * Starts from shared, and before adding each next field multiplies the running total by 31,
     * with null counting as 0. int overflow wraps around silently, which is acceptable for a hash.
     * For example, with only canManagePost=false set, Boolean.FALSE hashes to 1237, hashCode18 is
     * 1237*31 = 38347, hashCode19 is 38347*31 = 1188757, and that value is returned.
     */
    public int hashCode() {
        Boolean shared = this.shared;
        int hashCode = (shared == null ? 0 : shared.hashCode()) * 31;
        AuthorResponse author = this.author;
        int hashCode2 = (hashCode + (author == null ? 0 : author.hashCode())) * 31;
        Integer countReposts = this.countReposts;
        int hashCode3 = (hashCode2 + (countReposts == null ? 0 : countReposts.hashCode())) * 31;
        Integer applaudCount = this.applaudCount;
        int hashCode4 = (hashCode3 + (applaudCount == null ? 0 : applaudCount.hashCode())) * 31;
        Integer countComments = this.countComments;
        int hashCode5 = (hashCode4 + (countComments == null ? 0 : countComments.hashCode())) * 31;
        Boolean isApplauded = this.isApplauded;
        int hashCode6 = (hashCode5 + (isApplauded == null ? 0 : isApplauded.hashCode())) * 31;
        String postUrl = this.postUrl;
        int hashCode7 = (hashCode6 + (postUrl == null ? 0 : postUrl.hashCode())) * 31;
        Integer postType = this.postType;
        int hashCode8 = (hashCode7 + (postType == null ? 0 : postType.hashCode())) * 31;
        Long id = this.id;
        int hashCode9 = (hashCode8 + (id == null ? 0 : id.hashCode())) * 31;
        TextResponse text = this.text;
        int hashCode10 = (hashCode9 + (text == null ? 0 : text.hashCode())) * 31;
        PostLinkResponse link = this.link;
        int hashCode11 = (hashCode10 + (link == null ? 0 : link.hashCode())) * 31;
        PostVideoResponse video = this.video;
        int hashCode12 = (hashCode11 + (video == null ? 0 : video.hashCode())) * 31;
        ImageDataResponse thumbnail = this.thumbnail;
        int hashCode13 = (hashCode12 + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        Boolean isReposted = this.isReposted;
        int hashCode14 = (hashCode13 + (isReposted == null ? 0 : isReposted.hashCode())) * 31;
        Long timestamp = this.timestamp;
        int hashCode15 = (hashCode14 + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        List<ImageDataResponse> images = this.images;
        int hashCode16 = (hashCode15 + (images == null ? 0 : images.hashCode())) * 31;
        ImageDataResponse image = this.image;
        int hashCode17 = (hashCode16 + (image == null ? 0 : image.hashCode())) * 31;
        Boolean canManagePost = this.canManagePost;
        int hashCode18 = (hashCode17 + (canManagePost == null ? 0 : canManagePost.hashCode())) * 31;
        List<TrackResponse> tracks = this.tracks;
        int hashCode19 = (hashCode18 + (tracks == null ? 0 : tracks.hashCode())) * 31;
        // comments contributes its own hashCode, so this part of the result depends on
        // ListWithMetaResponse and its superclasses, not on this class.
        ListWithMetaResponse<CommentsDataResponse> comments = this.comments;
        return hashCode19 + (comments != null ? comments.hashCode() : 0);
    }

    /**
     * Prints every field and calls each nested object's toString, so a post that carries comments
     * and media can produce long output.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OriginalPostItem(shared=");
        sb.append(this.shared);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", countReposts=");
        sb.append(this.countReposts);
        sb.append(", applaudCount=");
        sb.append(this.applaudCount);
        sb.append(", countComments=");
        sb.append(this.countComments);
        sb.append(", isApplauded=");
        sb.append(this.isApplauded);
        sb.append(", postUrl=");
        sb.append(this.postUrl);
        sb.append(", postType=");
        sb.append(this.postType);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", isReposted=");
        sb.append(this.isReposted);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", canManagePost=");
        sb.append(this.canManagePost);
        sb.append(", tracks=");
        sb.append(this.tracks);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Checks the twenty fields in the same order as hashCode and returns false at the first
     * difference; Intrinsics.areEqual treats two nulls as equal. Since the class is final, an obj
     * that passes instanceof is exactly this class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalPostItem)) {
            return false;
        }
        OriginalPostItem originalPostItem = (OriginalPostItem) obj;
        if (!Intrinsics.areEqual(this.shared, originalPostItem.shared)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, originalPostItem.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countReposts, originalPostItem.countReposts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applaudCount, originalPostItem.applaudCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countComments, originalPostItem.countComments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isApplauded, originalPostItem.isApplauded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postUrl, originalPostItem.postUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postType, originalPostItem.postType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, originalPostItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, originalPostItem.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, originalPostItem.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, originalPostItem.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, originalPostItem.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isReposted, originalPostItem.isReposted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, originalPostItem.timestamp)) {
            return false;
        }
        // images, and tracks further down, use List.equals, which compares elements in order, so
        // the same media in a different order makes two posts unequal.
        if (!Intrinsics.areEqual(this.images, originalPostItem.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, originalPostItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canManagePost, originalPostItem.canManagePost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracks, originalPostItem.tracks)) {
            return false;
        }
        // comments is compared through ListWithMetaResponse's own equals, so whether two comment
        // pages match depends on that class hierarchy.
        return Intrinsics.areEqual(this.comments, originalPostItem.comments);
    }
}
