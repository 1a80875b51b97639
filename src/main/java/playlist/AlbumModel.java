/*
 * Immutable value model of one album screen. It holds the album's identity, pricing, artist,
 * purchase and download flags, and the ordered list of ContentModel containers that make up the
 * page. Equality and hashing cover every field, containers included, so two models match only when
 * their whole content lists match. copy$default builds a changed copy by taking each field either
 * from an existing model or from the arguments, chosen by one mask bit per field. AlbumMapper uses
 * it to swap the containers and the artist data.
 */
package playlist;

import builders.StringBuilders;
import format3.HashHelper;
import format3.ListFormatter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumModel {

    public final int albumId;

    public final int autoPostId;

    public final String image;

    public final String title;

    public final String artist;

    public final String albumTypeDescription;

    public final double price;

    public final String currency;

    public final String artistImage;

    public final int artistId;

    public final String link;

    public final boolean isAlbumInPersonalList;

    public final boolean isPlaying;

    public final boolean isPurchased;

    /**
     * This is the effective download permission; AlbumMapper.applyAutoPost derives it from
     * preCanBeDownloaded, the author's deleted flag and isPurchased.
     */
    public final boolean canBeDownloaded;

    /**
     * Download permission before the author's state is applied; applyAutoPost reads it and never
     * changes it.
     */
    public final boolean preCanBeDownloaded;

    public final boolean mustBePurchasedForDownloading;

    public final boolean isPremiumMember;

    public final boolean isReleased;

    /**
     * Ordered page sections. AlbumMapper rebuilds them as new lists and picks out sections by
     * their ContentModel subtype: tracks, header, comments and artist.
     */
    public final List<ContentModel> containers;

    /**
     * Five strings are checked for null. artist, artistImage and containers are stored without a
     * check, and the list reference is stored as given, cast to List<ContentModel>.
     */
    public AlbumModel(int albumId, int autoPostId, String image, String title, String artist, String albumTypeDescription, double price, String currency, String artistImage, int artistId, String link, boolean isAlbumInPersonalList, boolean isPlaying, boolean isPurchased, boolean canBeDownloaded, boolean preCanBeDownloaded, boolean mustBePurchasedForDownloading, boolean isPremiumMember, boolean isReleased, List<? extends ContentModel> containers) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(albumTypeDescription, "albumTypeDescription");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(link, "link");
        this.albumId = albumId;
        this.autoPostId = autoPostId;
        this.image = image;
        this.title = title;
        this.artist = artist;
        this.albumTypeDescription = albumTypeDescription;
        this.price = price;
        this.currency = currency;
        this.artistImage = artistImage;
        this.artistId = artistId;
        this.link = link;
        this.isAlbumInPersonalList = isAlbumInPersonalList;
        this.isPlaying = isPlaying;
        this.isPurchased = isPurchased;
        this.canBeDownloaded = canBeDownloaded;
        this.preCanBeDownloaded = preCanBeDownloaded;
        this.mustBePurchasedForDownloading = mustBePurchasedForDownloading;
        this.isPremiumMember = isPremiumMember;
        this.isReleased = isReleased;
        this.containers = (List<ContentModel>) containers;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and the first difference returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumModel)) {
            return false;
        }
        AlbumModel that = (AlbumModel) other;
        if (albumId != that.albumId) {
            return false;
        }
        if (autoPostId != that.autoPostId) {
            return false;
        }
        if (!Intrinsics.areEqual(image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(artist, that.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(albumTypeDescription, that.albumTypeDescription)) {
            return false;
        }
        // Boxing makes this a Double.equals comparison, so NaN equals NaN and 0.0 differs from
        // -0.0, which matches the doubleToLongBits hash below.
        if (!Intrinsics.areEqual((Object) price, (Object) that.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, that.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(artistImage, that.artistImage)) {
            return false;
        }
        if (artistId != that.artistId) {
            return false;
        }
        if (!Intrinsics.areEqual(link, that.link)) {
            return false;
        }
        if (isAlbumInPersonalList != that.isAlbumInPersonalList) {
            return false;
        }
        if (isPlaying != that.isPlaying) {
            return false;
        }
        if (isPurchased != that.isPurchased) {
            return false;
        }
        if (canBeDownloaded != that.canBeDownloaded) {
            return false;
        }
        if (preCanBeDownloaded != that.preCanBeDownloaded) {
            return false;
        }
        if (mustBePurchasedForDownloading != that.mustBePurchasedForDownloading) {
            return false;
        }
        if (isPremiumMember != that.isPremiumMember) {
            return false;
        }
        if (isReleased != that.isReleased) {
            return false;
        }
        if (!Intrinsics.areEqual(containers, that.containers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals compares them, and the running total is
        // multiplied by 31 before each next field.
        int base = (this.albumId * 31 + autoPostId) * 31;
        int withImage = HashHelper.combine(image, base, 31);
        int withTitle = HashHelper.combine(title, withImage, 31);
        int withArtist = HashHelper.combine(artist, withTitle, 31);
        int withAlbumType = HashHelper.combine(albumTypeDescription, withArtist, 31);
        // The price contributes the two 32-bit halves of its bit pattern XORed together, the same
        // value Double.hashCode gives.
        long doubleToLongBits = Double.doubleToLongBits(price);
        int withCurrency = HashHelper.combine(currency, (withAlbumType + (int) (doubleToLongBits ^ doubleToLongBits >>> 32)) * 31, 31);
        int withArtistId = (HashHelper.combine(this.artistImage, withCurrency, 31) + artistId) * 31;
        int withLink = HashHelper.combine(link, withArtistId, 31);
        int inPersonalList = this.isAlbumInPersonalList ? 1 : 0;
        int one = 1;
        // Each boolean adds exactly 1 when true and 0 when false, before the next multiply by 31.
        int hash1 = (withLink + (inPersonalList != 0 ? 1 : inPersonalList)) * 31;
        int playing = this.isPlaying ? 1 : 0;
        int hash2 = (hash1 + (playing != 0 ? 1 : playing)) * 31;
        int purchased = this.isPurchased ? 1 : 0;
        int hash3 = (hash2 + (purchased != 0 ? 1 : purchased)) * 31;
        int downloadable = this.canBeDownloaded ? 1 : 0;
        int hash4 = (hash3 + (downloadable != 0 ? 1 : downloadable)) * 31;
        int preDownloadable = this.preCanBeDownloaded ? 1 : 0;
        int hash5 = (hash4 + (preDownloadable != 0 ? 1 : preDownloadable)) * 31;
        int mustBePurchased = this.mustBePurchasedForDownloading ? 1 : 0;
        int hash6 = (hash5 + (mustBePurchased != 0 ? 1 : mustBePurchased)) * 31;
        int premium = this.isPremiumMember ? 1 : 0;
        int hash7 = (hash6 + (premium != 0 ? 1 : premium)) * 31;
        int released = this.isReleased ? 1 : 0;
        int hash8 = (hash7 + (released == 0 ? released : one)) * 31;
        // The container list's own hashCode is added last with no further multiply, so the result
        // depends on each ContentModel's hashCode.
        return containers.hashCode() + hash8;
    }

    @Override
    public String toString() {
        // Writes every field in declaration order as name=value, ending with the containers and a
        // closing parenthesis.
        return ListFormatter.appendListAndClose(StringBuilders.create("AlbumModel(albumId=").append(albumId).append(", autoPostId=").append(autoPostId).append(", image=").append(image).append(", title=").append(title).append(", artist=").append(artist).append(", albumTypeDescription=").append(albumTypeDescription).append(", price=").append(price).append(", currency=").append(currency).append(", artistImage=").append(artistImage).append(", artistId=").append(artistId).append(", link=").append(link).append(", isAlbumInPersonalList=").append(isAlbumInPersonalList).append(", isPlaying=").append(isPlaying).append(", isPurchased=").append(isPurchased).append(", canBeDownloaded=").append(canBeDownloaded).append(", preCanBeDownloaded=").append(preCanBeDownloaded).append(", mustBePurchasedForDownloading=").append(mustBePurchasedForDownloading).append(", isPremiumMember=").append(isPremiumMember).append(", isReleased=").append(isReleased).append(", containers="), containers, ')');
    }

    // A set bit in mask keeps the matching field of model.
    public static AlbumModel copy$default(AlbumModel model, int albumId, int autoPostId, String image, String title, String artist, String albumTypeDescription, double price, String currency, String artistImage, int artistId, String link, boolean isAlbumInPersonalList, boolean isPlaying, boolean isPurchased, boolean canBeDownloaded, boolean preCanBeDownloaded, boolean mustBePurchasedForDownloading, boolean isPremiumMember, boolean isReleased, List list, int mask) {
        // Bits follow declaration order: 1 albumId, 2 autoPostId, 4 image, and so on up to 0x40000
        // isReleased and 0x80000 containers. Example: mask 0x7FFFF keeps everything but
        // containers, so only list comes from the arguments.
        int newAlbumId = (mask & 1) != 0 ? model.albumId : albumId;
        int newAutoPostId = (mask & 2) != 0 ? model.autoPostId : autoPostId;
        // newLink starts as the argument and is replaced only when bit 0x400 is set.
        String newLink = link;
        String newImage;
        if ((mask & 4) != 0) {
            newImage = model.image;
        } else {
            newImage = image;
        }
        String newTitle;
        if ((mask & 8) != 0) {
            newTitle = model.title;
        } else {
            newTitle = title;
        }
        String newArtist;
        if ((mask & 0x10) != 0) {
            newArtist = model.artist;
        } else {
            newArtist = artist;
        }
        String newAlbumTypeDescription;
        if ((mask & 0x20) != 0) {
            newAlbumTypeDescription = model.albumTypeDescription;
        } else {
            newAlbumTypeDescription = albumTypeDescription;
        }
        double newPrice = (mask & 0x40) != 0 ? model.price : price;
        String newCurrency;
        if ((mask & 0x80) != 0) {
            newCurrency = model.currency;
        } else {
            newCurrency = currency;
        }
        String newArtistImage;
        if ((mask & 0x100) != 0) {
            newArtistImage = model.artistImage;
        } else {
            newArtistImage = artistImage;
        }
        int newArtistId = (mask & 0x200) != 0 ? model.artistId : artistId;
        if ((mask & 0x400) != 0) {
            newLink = model.link;
        }
        boolean newIsAlbumInPersonalList = (mask & 0x800) != 0 ? model.isAlbumInPersonalList : isAlbumInPersonalList;
        boolean newIsPlaying = (mask & 0x1000) != 0 ? model.isPlaying : isPlaying;
        boolean newIsPurchased = (mask & 0x2000) != 0 ? model.isPurchased : isPurchased;
        boolean newCanBeDownloaded = (mask & 0x4000) != 0 ? model.canBeDownloaded : canBeDownloaded;
        boolean newPreCanBeDownloaded = (mask & 0x8000) != 0 ? model.preCanBeDownloaded : preCanBeDownloaded;
        boolean newMustBePurchasedForDownloading = (mask & 0x10000) != 0 ? model.mustBePurchasedForDownloading : mustBePurchasedForDownloading;
        boolean newIsPremiumMember = (mask & 0x20000) != 0 ? model.isPremiumMember : isPremiumMember;
        boolean newIsReleased = (mask & 0x40000) != 0 ? model.isReleased : isReleased;
        List newContainers;
        if ((mask & 0x80000) != 0) {
            newContainers = model.containers;
        } else {
            newContainers = list;
        }
        // The checks run on the merged values, after the mask is applied. artist and artistImage
        // may be null, as the constructor allows; unlike the constructor, containers is required.
        Intrinsics.checkNotNullParameter(newImage, "image");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newAlbumTypeDescription, "albumTypeDescription");
        Intrinsics.checkNotNullParameter(newCurrency, "currency");
        Intrinsics.checkNotNullParameter(newLink, "link");
        Intrinsics.checkNotNullParameter(newContainers, "containers");
        return new AlbumModel(newAlbumId, newAutoPostId, newImage, newTitle, newArtist, newAlbumTypeDescription, newPrice, newCurrency, newArtistImage, newArtistId, newLink, newIsAlbumInPersonalList, newIsPlaying, newIsPurchased, newCanBeDownloaded, newPreCanBeDownloaded, newMustBePurchasedForDownloading, newIsPremiumMember, newIsReleased, newContainers);
    }
}
