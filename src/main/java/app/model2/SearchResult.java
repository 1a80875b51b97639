/*
 * Carries one page of search results (a list per result kind, community authors and tracks, plus
 * an optional nextOffset) as an immutable value compared, hashed and printed over all eight
 * fields.
 */
package app.model2;

import java.util.List;

import app.feed3.Author;
import app.feed3.Track;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    public final List<AlraLio> valneNix;
    public final List<User> users;
    public final List<CrowdFundingConcert> crowdFundingConcerts;
    public final List<CrowdFundingAlbum> crowdFundingAlbums;
    public final List<AlbumForSaleSearchItem> albumsForSale;
    public final List<Author> community;
    public final List<Track> tracks;
    /**
     * Null when no offset is given. It is the only field that hashCode guards against null.
     */
    public final Integer nextOffset;

    public SearchResult(List<AlraLio> valneNix, List<User> users, List<CrowdFundingConcert> crowdFundingConcerts,
            List<CrowdFundingAlbum> crowdFundingAlbums, List<AlbumForSaleSearchItem> albumsForSale,
            List<Author> community, List<Track> tracks, Integer nextOffset) {
        this.valneNix = valneNix;
        this.users = users;
        this.crowdFundingConcerts = crowdFundingConcerts;
        this.crowdFundingAlbums = crowdFundingAlbums;
        this.albumsForSale = albumsForSale;
        this.community = community;
        this.tracks = tracks;
        this.nextOffset = nextOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchResult)) {
            return false;
        }
        SearchResult other = (SearchResult) o;
        // Fields are compared in declaration order. Intrinsics.areEqual defers to List.equals, so
        // two lists match when they hold equal elements in the same order, whatever their
        // implementation.
        if (!Intrinsics.areEqual(valneNix, other.valneNix)) {
            return false;
        }
        if (!Intrinsics.areEqual(users, other.users)) {
            return false;
        }
        if (!Intrinsics.areEqual(crowdFundingConcerts, other.crowdFundingConcerts)) {
            return false;
        }
        if (!Intrinsics.areEqual(crowdFundingAlbums, other.crowdFundingAlbums)) {
            return false;
        }
        if (!Intrinsics.areEqual(albumsForSale, other.albumsForSale)) {
            return false;
        }
        if (!Intrinsics.areEqual(community, other.community)) {
            return false;
        }
        if (!Intrinsics.areEqual(tracks, other.tracks)) {
            return false;
        }
        return Intrinsics.areEqual(nextOffset, other.nextOffset);
    }

    @Override
    public int hashCode() {
        // List fields are hashed directly, so each must be non-null for hashCode to work, while a
        // null nextOffset adds 0.
        int result = valneNix.hashCode();
        result = 31 * result + users.hashCode();
        result = 31 * result + crowdFundingConcerts.hashCode();
        result = 31 * result + crowdFundingAlbums.hashCode();
        result = 31 * result + albumsForSale.hashCode();
        result = 31 * result + community.hashCode();
        result = 31 * result + tracks.hashCode();
        // For example, when every list is empty each List.hashCode() is 1, so result runs 1, 32,
        // 993, 30784, 954305, 29583456, 917087137 across the seven lists. This last step then
        // overflows and wraps around as int arithmetic does.
        result = 31 * result + (nextOffset == null ? 0 : nextOffset.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("SearchResult(valneNix=").append(valneNix).append(", users=").append(users)
                .append(", crowdFundingConcerts=").append(crowdFundingConcerts).append(", crowdFundingAlbums=")
                .append(crowdFundingAlbums).append(", albumsForSale=").append(albumsForSale).append(", community=")
                .append(community).append(", tracks=").append(tracks).append(", nextOffset=").append(nextOffset)
                .append(')').toString();
    }
}
