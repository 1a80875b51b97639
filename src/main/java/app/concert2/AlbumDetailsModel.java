/*
 * Immutable value holding the state of an album page: album and post ids, crowdfunding state,
 * purchase flag, cover, title, artist, link, reward cost with currency, and the ordered screen
 * items. equals and hashCode cover all twelve fields. copy builds a changed instance in which a
 * bit mask decides which fields are kept from the source model. AlbumDetailsMapper.applyAutoPost
 * uses copy to swap in a new artist and item list.
 */
package app.concert2;

import java.util.List;

import app.kotlin.internal.Checks;
import format3.HashHelper;
import format3.ListFormatter;

public final class AlbumDetailsModel {
    public final int albumId;
    public final int autoPostId;
    public final CrowdFundingStateModel state;
    public final boolean isPurchased;
    public final String cover;
    public final String title;
    public final String artist;
    public final Integer artistId;
    public final String link;
    public final double rewardCost;
    public final String currency;
    public final List<AlbumItem> containers;


    /**
     * cover, title, link and currency are checked here, but state, artist and artistId are not.
     * copy also checks state and artist.
     */
    public AlbumDetailsModel(int id, int autoPostId, CrowdFundingStateModel state, boolean isPurchased, String cover, String title, String artist, Integer artistId, String link, double rewardCost, String currency, List<? extends AlbumItem> containers) {
        Checks.checkNotNull(cover, "cover");
        Checks.checkNotNull(title, "title");
        Checks.checkNotNull(link, "link");
        Checks.checkNotNull(currency, "currency");
        this.albumId = id;
        this.autoPostId = autoPostId;
        this.state = state;
        this.isPurchased = isPurchased;
        this.cover = cover;
        this.title = title;
        this.artist = artist;
        this.artistId = artistId;
        this.link = link;
        this.rewardCost = rewardCost;
        this.currency = currency;
        // The caller's list is stored as given, not copied, through a cast from List<? extends
        // AlbumItem>. Later changes to that list show through this model.
        this.containers = (List<AlbumItem>) containers;
    }

    /**
     * Compares fields in declaration order and returns at the first difference. rewardCost is
     * compared as boxed Double values.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumDetailsModel)) {
            return false;
        }
        AlbumDetailsModel albumDetailsModel = (AlbumDetailsModel) obj;
        if (this.albumId != albumDetailsModel.albumId) {
            return false;
        }
        if (this.autoPostId != albumDetailsModel.autoPostId) {
            return false;
        }
        if (!Checks.areEqual(this.state, albumDetailsModel.state)) {
            return false;
        }
        if (this.isPurchased != albumDetailsModel.isPurchased) {
            return false;
        }
        if (!Checks.areEqual(this.cover, albumDetailsModel.cover)) {
            return false;
        }
        if (!Checks.areEqual(this.title, albumDetailsModel.title)) {
            return false;
        }
        if (!Checks.areEqual(this.artist, albumDetailsModel.artist)) {
            return false;
        }
        if (!Checks.areEqual(this.artistId, albumDetailsModel.artistId)) {
            return false;
        }
        if (!Checks.areEqual(this.link, albumDetailsModel.link)) {
            return false;
        }
        if (!Checks.areEqual(Double.valueOf(this.rewardCost), Double.valueOf(albumDetailsModel.rewardCost))) {
            return false;
        }
        if (!Checks.areEqual(this.currency, albumDetailsModel.currency)) {
            return false;
        }
        return Checks.areEqual(this.containers, albumDetailsModel.containers);
    }

    public final int hashCode() {
        // Builds the hash in declaration order, multiplying the running value by 31 between
        // fields.
        int iHashCode = ((this.albumId * 31) + this.autoPostId) * 31;
        int iHashCode2 = (this.state.hashCode() + iHashCode) * 31;
        int iHashCode3 = (iHashCode2 + (this.isPurchased ? 1 : 0)) * 31;
        int iHashCode4 = HashHelper.combine(this.artist, HashHelper.combine(this.title, HashHelper.combine(this.cover, iHashCode3, 31), 31), 31);
        int iHashCode5 = (iHashCode4 + (this.artistId == null ? 0 : this.artistId.hashCode())) * 31;
        int iHashCode6 = HashHelper.combine(this.link, iHashCode5, 31);
        // rewardCost is folded from its 64-bit pattern by XOR of the high and low halves, the same
        // mixing that Double.hashCode uses.
        int iHashCode7 = HashHelper.combine(this.currency, (iHashCode6 + ((int) ((Double.doubleToLongBits(this.rewardCost) >>> 32) ^ Double.doubleToLongBits(this.rewardCost)))) * 31, 31);
        return this.containers.hashCode() + iHashCode7;
    }

    public final String toString() {
        // The albumId field is printed under the label id.
        StringBuilder sb = new StringBuilder("AlbumDetailsModel(id=");
        sb.append(this.albumId);
        sb.append(", autoPostId=");
        sb.append(this.autoPostId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", isPurchased=");
        sb.append(this.isPurchased);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", artistId=");
        sb.append(this.artistId);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", rewardCost=");
        sb.append(this.rewardCost);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", containers=");
        return ListFormatter.appendList(sb, this.containers, ')');
    }

    /**
     * Builds a new model in which each set bit of mask keeps the source model's field and each
     * clear bit takes the argument. The bits are 1 albumId, 2 autoPostId, 4 state, 8 isPurchased,
     * 16 cover, 32 title, 64 artist, 128 artistId, 256 link, 512 rewardCost, 1024 currency and
     * 2048 containers. For example, mask 2047 keeps everything except containers, which comes from
     * the argument.
     */
    public static AlbumDetailsModel copy(AlbumDetailsModel model, int albumId, int autoPostId, CrowdFundingStateModel crowdFundingStateModel, boolean isPurchased, String cover, String title, String artist, Integer artistId, String link, double rewardCost, String currency, List containers, int mask) {
        int resolvedAlbumId = (mask & 1) != 0 ? model.albumId : albumId;
        int resolvedAutoPostId = (mask & 2) != 0 ? model.autoPostId : autoPostId;
        CrowdFundingStateModel resolvedState = (mask & 4) != 0 ? model.state : crowdFundingStateModel;
        boolean resolvedIsPurchased = (mask & 8) != 0 ? model.isPurchased : isPurchased;
        String resolvedCover = (mask & 16) != 0 ? model.cover : cover;
        String resolvedTitle = (mask & 32) != 0 ? model.title : title;
        String resolvedArtist = (mask & 64) != 0 ? model.artist : artist;
        Integer resolvedArtistId = (mask & 128) != 0 ? model.artistId : artistId;
        String resolvedLink = (mask & 256) != 0 ? model.link : link;
        double resolvedRewardCost = (mask & 512) != 0 ? model.rewardCost : rewardCost;
        String resolvedCurrency = (mask & 1024) != 0 ? model.currency : currency;
        List resolvedContainers = (mask & 2048) != 0 ? model.containers : containers;

        // The checks apply to the resolved values, so a null argument is fine when its bit keeps
        // the source field.
        Checks.checkNotNull(resolvedState, "state");
        Checks.checkNotNull(resolvedCover, "cover");
        Checks.checkNotNull(resolvedTitle, "title");
        Checks.checkNotNull(resolvedArtist, "artist");
        Checks.checkNotNull(resolvedLink, "link");
        Checks.checkNotNull(resolvedCurrency, "currency");
        Checks.checkNotNull(resolvedContainers, "containers");

        return new AlbumDetailsModel(resolvedAlbumId, resolvedAutoPostId, resolvedState, resolvedIsPurchased,
                resolvedCover, resolvedTitle, resolvedArtist, resolvedArtistId, resolvedLink, resolvedRewardCost,
                resolvedCurrency, resolvedContainers);
    }
}
