/*
 * Holds one crowdfunding album hit as Gson fills it from JSON, with @SerializedName binding each
 * field to its key. toString, hashCode and equals cover all six fields in the order id, stateId,
 * title, caption, cover, author. Every field may be null, and the three methods must change
 * together so that equal objects still hash alike.
 */
package app.album.dto;

import api.response.ImageDataResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CrowdFundingAlbumResponse {
    /**
     * The nested author payload, which CrowdFundingAlbumMapper hands to TrackMapper.toTrack.
     */
    @com.google.gson.annotations.SerializedName("author")
    private DiscoveryAuthorResponse author;
    @com.google.gson.annotations.SerializedName("caption")
    private String caption;
    @com.google.gson.annotations.SerializedName("cover")
    private ImageDataResponse cover;
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;
    /**
     * Filled from the key cf_album_state_id into a field named stateId. It has no getter, yet it
     * counts in toString, hashCode and equals.
     */
    @com.google.gson.annotations.SerializedName("cf_album_state_id")
    private Integer stateId;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public final DiscoveryAuthorResponse getAuthor() {
        return this.author;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final ImageDataResponse getCover() {
        return this.cover;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public String toString() {
        // Null fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("CrowdFundingAlbumResponse(id=");
        sb.append(this.id);
        sb.append(", stateId=");
        sb.append(this.stateId);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", caption=");
        sb.append((Object) this.caption);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Folds the six fields as h = h * 31 + fieldHash, counting null as 0. With only stateId=1 set
     * the result is 31^4 = 923521; with all fields null it is 0.
     */
    @Override
    public int hashCode() {
        int hashCode;
        Integer num = this.id;
        // i becomes the author's hash, or stays 0 when author is null.
        int i = 0;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i2 = hashCode * 31;
        Integer num2 = this.stateId;
        int hashCode2;
        if (num2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = num2.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String str = this.title;
        int hashCode3;
        if (str == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        String str2 = this.caption;
        int hashCode4;
        if (str2 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = str2.hashCode();
        }
        int i5 = (i4 + hashCode4) * 31;
        ImageDataResponse imageDataResponse = this.cover;
        int hashCode5;
        if (imageDataResponse == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = imageDataResponse.hashCode();
        }
        int i6 = (i5 + hashCode5) * 31;
        DiscoveryAuthorResponse discoveryAuthorResponse = this.author;
        if (discoveryAuthorResponse != null) {
            i = discoveryAuthorResponse.hashCode();
        }
        return i6 + i;
    }

    /**
     * Compares null-safely via Intrinsics.areEqual and stops at the first mismatch. Null and other
     * types fail instanceof, and a differing stateId alone makes two records unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrowdFundingAlbumResponse)) {
            return false;
        }
        CrowdFundingAlbumResponse crowdFundingAlbumResponse = (CrowdFundingAlbumResponse) obj;
        if (!Intrinsics.areEqual(this.id, crowdFundingAlbumResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateId, crowdFundingAlbumResponse.stateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, crowdFundingAlbumResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, crowdFundingAlbumResponse.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, crowdFundingAlbumResponse.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, crowdFundingAlbumResponse.author)) {
            return false;
        }
        return true;
    }
}
