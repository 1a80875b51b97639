/*
 * Gson-mapped holder for one crowdfunding concert, with each nullable field filled from the JSON
 * key named in its SerializedName. Value equality, hashing and the text form all cover the same
 * eight fields, so two instances read from identical JSON compare equal and hash alike. The state
 * id takes part in those three but has no getter.
 */
package app.album.dto;

import api.response.ImageDataResponse;
import api.response.LocationResponse;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CrowdFundingConcertResponse {

    @SerializedName("author")
    private DiscoveryAuthorResponse author;
    @SerializedName("caption")
    private String caption;
    @SerializedName("cf_concert_type_id")
    private Integer concertTypeId;
    @SerializedName("cover")
    private ImageDataResponse cover;
    @SerializedName("id")
    private Integer id;
    @SerializedName("location")
    private LocationResponse location;
    @SerializedName("cf_concert_state_id")
    private Integer stateId;
    @SerializedName("title")
    private String title;

    public final DiscoveryAuthorResponse getAuthor() {
        return author;
    }

    public final String getCaption() {
        return caption;
    }

    public final Integer getConcertTypeId() {
        return concertTypeId;
    }

    public final ImageDataResponse getCover() {
        return cover;
    }

    public final Integer getId() {
        return id;
    }

    public final LocationResponse getLocation() {
        return location;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Uses Intrinsics.areEqual per field, so two nulls match and a null never matches a set value;
     * the instanceof check also returns false for a null argument.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CrowdFundingConcertResponse)) {
            return false;
        }

        CrowdFundingConcertResponse crowdFundingConcertResponse = (CrowdFundingConcertResponse) obj;

        return Intrinsics.areEqual(id, crowdFundingConcertResponse.id) && Intrinsics.areEqual(stateId, crowdFundingConcertResponse.stateId) && Intrinsics.areEqual(concertTypeId, crowdFundingConcertResponse.concertTypeId) && Intrinsics.areEqual(title, crowdFundingConcertResponse.title) && Intrinsics.areEqual(caption, crowdFundingConcertResponse.caption) && Intrinsics.areEqual(cover, crowdFundingConcertResponse.cover) && Intrinsics.areEqual(author, crowdFundingConcertResponse.author) && Intrinsics.areEqual(location, crowdFundingConcertResponse.location);
    }

    /**
     * Folds id, stateId, concertTypeId, title, caption, cover, author and location in that order
     * as h * 31 + field hash, with a null field adding 0. With only title set to "a" (hash 97) the
     * result is 97 * 31^4 = 89581537; larger values wrap around in int arithmetic.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        Integer num = this.stateId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.concertTypeId;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.title;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.caption;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        ImageDataResponse imageDataResponse = this.cover;
        int hashCode6 = (hashCode5 + (imageDataResponse == null ? 0 : imageDataResponse.hashCode())) * 31;
        DiscoveryAuthorResponse discoveryAuthorResponse = this.author;
        int hashCode7 = (hashCode6 + (discoveryAuthorResponse == null ? 0 : discoveryAuthorResponse.hashCode())) * 31;
        LocationResponse locationResponse = this.location;

        // location is folded last and is added without a further multiply by 31.
        if (locationResponse != null) {
            i = locationResponse.hashCode();
        }

        return hashCode7 + i;
    }

    /**
     * Builds a one-line form listing the fields in the same order as hashCode, with null fields
     * printed as null, for example CrowdFundingConcertResponse(id=7, stateId=null, ...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CrowdFundingConcertResponse(id=");
        sb.append(this.id);
        sb.append(", stateId=");
        sb.append(this.stateId);
        sb.append(", concertTypeId=");
        sb.append(this.concertTypeId);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", caption=");
        sb.append((Object) this.caption);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(')');

        return sb.toString();
    }
}
