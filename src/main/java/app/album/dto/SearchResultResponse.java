/*
 * Gson-mapped search result holding one nullable list per category: artist clubs, users,
 * crowdfunding concerts and albums, albums for sale, audio tracks and community authors. Each list
 * is read from its SerializedName key and returned as is by its getter, so a category absent from
 * the JSON comes back as null rather than empty. equals, hashCode and toString cover all seven
 * lists.
 */
package app.album.dto;

import api.response.AuthorResponse;
import api.response.TrackResponse;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SearchResultResponse {
    @SerializedName("artist_clubs")
    private List<AlraLioResponse> valneNix;
    @SerializedName("users")
    private List<UserResponse> users;
    @SerializedName("crowdfunding_concerts")
    private List<CrowdFundingConcertResponse> crowdFundingConcerts;
    @SerializedName("crowdfunding_albums")
    private List<CrowdFundingAlbumResponse> crowdFundingAlbums;
    @SerializedName("albums_for_sale")
    private List<AlbumForSaleSearchResponse> albumsForSale;
    @SerializedName("audio_tracks")
    private List<TrackResponse> audioTracks;
    @SerializedName("community")
    private List<AuthorResponse> community;

    public final List<AlbumForSaleSearchResponse> getAlbumsForSale() {
        return albumsForSale;
    }

    public final List<AlraLioResponse> getValneNix() {
        return valneNix;
    }

    public final List<AuthorResponse> getCommunity() {
        return community;
    }

    public final List<CrowdFundingAlbumResponse> getCrowdFundingAlbums() {
        return crowdFundingAlbums;
    }

    public final List<CrowdFundingConcertResponse> getCrowdFundingConcerts() {
        return crowdFundingConcerts;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SearchResultResponse)) {
            return false;
        }

        SearchResultResponse searchResultResponse = (SearchResultResponse) obj;

        // Compares the seven lists with Intrinsics.areEqual, so a null list equals only another
        // null list and never an empty one.
        return Intrinsics.areEqual(valneNix, searchResultResponse.valneNix) && Intrinsics.areEqual(users, searchResultResponse.users) && Intrinsics.areEqual(crowdFundingConcerts, searchResultResponse.crowdFundingConcerts) && Intrinsics.areEqual(crowdFundingAlbums, searchResultResponse.crowdFundingAlbums) && Intrinsics.areEqual(albumsForSale, searchResultResponse.albumsForSale) && Intrinsics.areEqual(audioTracks, searchResultResponse.audioTracks) && Intrinsics.areEqual(community, searchResultResponse.community);
    }

    public final List<TrackResponse> getAudioTracks() {
        return audioTracks;
    }

    public final List<UserResponse> getUsers() {
        return users;
    }

    /**
     * Uses the same 31-based fold as the other responses, written with the multiply before each
     * add, and counts null lists as 0. With all seven lists empty (each hashing to 1) the steps
     * run 32, 993, 30784, 954305, 29583456 and end at 917087137.
     */
    public int hashCode() {
        int i = 0;
        List<AlraLioResponse> list = this.valneNix;
        // The first two lists are combined in one step as valneNix * 31 + users.
        int hashCode = ((list == null ? 0 : list.hashCode()) * 31) + (this.users == null ? 0 : this.users.hashCode());
        List<CrowdFundingConcertResponse> list2 = this.crowdFundingConcerts;
        int hashCode2 = (hashCode * 31) + (list2 == null ? 0 : list2.hashCode());
        List<CrowdFundingAlbumResponse> list3 = this.crowdFundingAlbums;
        int hashCode3 = (hashCode2 * 31) + (list3 == null ? 0 : list3.hashCode());
        List<AlbumForSaleSearchResponse> list4 = this.albumsForSale;
        int hashCode4 = (hashCode3 * 31) + (list4 == null ? 0 : list4.hashCode());
        List<TrackResponse> list5 = this.audioTracks;
        int hashCode5 = (hashCode4 * 31) + (list5 == null ? 0 : list5.hashCode());
        List<AuthorResponse> list6 = this.community;

        if (list6 != null) {
            i = list6.hashCode();
        }

        return (hashCode5 * 31) + i;
    }

    /**
     * Prints each list through its own toString, so large results produce long strings.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchResultResponse(valneNix=");
        sb.append(this.valneNix);
        sb.append(", users=");
        sb.append(this.users);
        sb.append(", crowdFundingConcerts=");
        sb.append(this.crowdFundingConcerts);
        sb.append(", crowdFundingAlbums=");
        sb.append(this.crowdFundingAlbums);
        sb.append(", albumsForSale=");
        sb.append(this.albumsForSale);
        // audioTracks is printed under the label tracks=.
        sb.append(", tracks=");
        sb.append(this.audioTracks);
        sb.append(", community=");
        sb.append(this.community);
        sb.append(')');

        return sb.toString();
    }
}
