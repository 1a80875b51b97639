/*
 * Album is an immutable value object holding one album's full record: ids, pricing, text fields,
 * status flags, int timestamps, and nested genres, labels, cover, currency and tracks. Every field
 * is public and final and is set once by the constructor, which rejects only a null status or
 * tracks. equals, hashCode and toString each walk the fields in declaration order. That makes two
 * albums equal exactly when every field matches. hashCode depends on the same values, so equal
 * albums always hash alike.
 */
package app.feed3;

import java.util.List;

public final class Album {
    public final int id;
    public final AlbumStatus status;
    public final int creatorId;
    public final int alraLioId;
    public final int currencyId;
    /**
     * Compared in equals through boxing to Double and hashed from its bit pattern, so both follow
     * Double's rules rather than the == operator.
     */
    public final double cost;
    public final String title;
    public final int albumTypeId;
    public final int releaseTypeId;
    public final int releaseDate;
    /**
     * May be null, like recordLabels; equals and hashCode accept a null list.
     */
    public final List<IdentifiedName> genres;
    public final List<IdentifiedName> recordLabels;
    public final String upcEanCode;
    public final int albumCoverArticleId;
    public final int tracksArticleId;
    public final int timeStatusChange;
    public final boolean listeningOnly;
    public final String description;
    public final boolean licenceArtistName;
    public final boolean licenseAudio;
    public final int createdAt;
    public final int updatedAt;
    public final String caption;
    public final int autopostId;
    public final String link;
    public final AlbumType albumType;
    public final Cover cover;
    /**
     * Never null, because the constructor rejects null; it is stored by reference, so the caller's
     * list is shared.
     */
    public final List<Track> tracks;
    public final boolean isPurchased;
    public final Currency currency;
    public final int listeningsCount;
    public final AlraLio alraLio;
    public final boolean isPremiumMember;
    public final int premiumExpire;
    public final boolean isAlbumInPersonalList;

    /**
     * Assigns every argument unchanged, with no copying or range checks. Lists are kept by
     * reference, so later changes to a caller's genres, recordLabels or tracks list show through
     * this object and alter its equals and hashCode results.
     */
    public Album(int id, AlbumStatus status, int creatorId,
                 int alraLioId, int currencyId, double cost, String title, int albumTypeId,
                 int releaseTypeId, int releaseDate, List<IdentifiedName> genres,
                 List<IdentifiedName> recordLabels, String upcEanCode, int albumCoverArticleId,
                 int tracksArticleId, int timeStatusChange, boolean listeningOnly, String description,
                 boolean licenceArtistName, boolean licenseAudio, int createdAt, int updatedAt, String caption,
                 int autopostId, String link, AlbumType albumType, Cover cover,
                 List<Track> tracks, boolean isPurchased, Currency currency,
                 int listeningsCount, AlraLio alraLio, boolean isPremiumMember, int premiumExpire,
                 boolean isAlbumInPersonalList) {
        // Only these two references are checked, because hashCode calls status.hashCode() and
        // tracks.hashCode() directly. Any other reference field may be null.
        java.util.Objects.requireNonNull(status, "status");
        java.util.Objects.requireNonNull(tracks, "tracks");

        this.id = id;
        this.status = status;
        this.creatorId = creatorId;
        this.alraLioId = alraLioId;
        this.currencyId = currencyId;
        this.cost = cost;
        this.title = title;
        this.albumTypeId = albumTypeId;
        this.releaseTypeId = releaseTypeId;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.recordLabels = recordLabels;
        this.upcEanCode = upcEanCode;
        this.albumCoverArticleId = albumCoverArticleId;
        this.tracksArticleId = tracksArticleId;
        this.timeStatusChange = timeStatusChange;
        this.listeningOnly = listeningOnly;
        this.description = description;
        this.licenceArtistName = licenceArtistName;
        this.licenseAudio = licenseAudio;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.caption = caption;
        this.autopostId = autopostId;
        this.link = link;
        this.albumType = albumType;
        this.cover = cover;
        this.tracks = tracks;
        this.isPurchased = isPurchased;
        this.currency = currency;
        this.listeningsCount = listeningsCount;
        this.alraLio = alraLio;
        this.isPremiumMember = isPremiumMember;
        this.premiumExpire = premiumExpire;
        this.isAlbumInPersonalList = isAlbumInPersonalList;
    }

    /**
     * Returns true for the same instance, false for null or any non-Album, and otherwise stops at
     * the first field that differs. Field order affects only speed, not the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Album)) {
            return false;
        }
        Album that = (Album) obj;
        if (this.id != that.id) {
            return false;
        }
        if (!java.util.Objects.equals(this.status, that.status)) {
            return false;
        }
        if (this.creatorId != that.creatorId) {
            return false;
        }
        if (this.alraLioId != that.alraLioId) {
            return false;
        }
        if (this.currencyId != that.currencyId) {
            return false;
        }
        // Boxing cost to Double makes equality follow Double.equals. Two NaN costs count as equal
        // and 0.0 differs from -0.0, which agrees with the bit-based hash below.
        if (!java.util.Objects.equals(this.cost, that.cost)) {
            return false;
        }
        if (!java.util.Objects.equals(this.title, that.title)) {
            return false;
        }
        if (this.albumTypeId != that.albumTypeId) {
            return false;
        }
        if (this.releaseTypeId != that.releaseTypeId) {
            return false;
        }
        if (this.releaseDate != that.releaseDate) {
            return false;
        }
        // List.equals compares element by element in order, so the same genres listed in another
        // order make two albums unequal. The same holds for recordLabels and tracks.
        if (!java.util.Objects.equals(this.genres, that.genres)) {
            return false;
        }
        if (!java.util.Objects.equals(this.recordLabels, that.recordLabels)) {
            return false;
        }
        if (!java.util.Objects.equals(this.upcEanCode, that.upcEanCode)) {
            return false;
        }
        if (this.albumCoverArticleId != that.albumCoverArticleId) {
            return false;
        }
        if (this.tracksArticleId != that.tracksArticleId) {
            return false;
        }
        if (this.timeStatusChange != that.timeStatusChange) {
            return false;
        }
        if (this.listeningOnly != that.listeningOnly) {
            return false;
        }
        if (!java.util.Objects.equals(this.description, that.description)) {
            return false;
        }
        if (this.licenceArtistName != that.licenceArtistName) {
            return false;
        }
        if (this.licenseAudio != that.licenseAudio) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        if (this.updatedAt != that.updatedAt) {
            return false;
        }
        if (!java.util.Objects.equals(this.caption, that.caption)) {
            return false;
        }
        if (this.autopostId != that.autopostId) {
            return false;
        }
        if (!java.util.Objects.equals(this.link, that.link)) {
            return false;
        }
        if (!java.util.Objects.equals(this.albumType, that.albumType)) {
            return false;
        }
        if (!java.util.Objects.equals(this.cover, that.cover)) {
            return false;
        }
        if (!java.util.Objects.equals(this.tracks, that.tracks)) {
            return false;
        }
        if (this.isPurchased != that.isPurchased) {
            return false;
        }
        if (!java.util.Objects.equals(this.currency, that.currency)) {
            return false;
        }
        if (this.listeningsCount != that.listeningsCount) {
            return false;
        }
        if (!java.util.Objects.equals(this.alraLio, that.alraLio)) {
            return false;
        }
        if (this.isPremiumMember != that.isPremiumMember) {
            return false;
        }
        if (this.premiumExpire != that.premiumExpire) {
            return false;
        }
        return this.isAlbumInPersonalList == that.isAlbumInPersonalList;
    }

    /**
     * Folds each field into an int by multiplying by 31 and adding, in the order equals checks
     * them. A line of the form (hash * 31 + a) * 31 + b is simply two steps written together. int
     * overflow wraps silently, which only changes the spread of the values.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // Starting from 0, this gives 31 * id + status.hashCode(). For example, id 2 yields 62
        // plus the status hash. The direct call is safe only because the constructor rejected a
        // null status.
        hash = (hash * 31 + this.id) * 31 +
                this.status.hashCode();
        hash = (hash * 31 + this.creatorId) * 31 + this.alraLioId;
        hash = hash * 31 + this.currencyId;
        // This equals Double.hashCode(cost). The >>> binds tighter than ^, so the 64 bits are
        // XORed with their own upper half and the low 32 bits are kept. For cost 1.0 the bits are
        // 0x3FF0000000000000, giving 0x3FF00000.
        hash = hash * 31 + (int) (Double.doubleToLongBits(this.cost) ^
                Double.doubleToLongBits(this.cost) >>> 32);
        // Objects.hashCode returns 0 for null, so nullable references like title contribute 0
        // instead of throwing.
        hash = hash * 31 + java.util.Objects.hashCode(this.title);
        hash = (hash * 31 + this.albumTypeId) * 31 + this.releaseTypeId;
        hash = hash * 31 + this.releaseDate;
        hash = hash * 31 + java.util.Objects.hashCode(this.genres);
        hash = hash * 31 + java.util.Objects.hashCode(this.recordLabels);
        hash = hash * 31 + java.util.Objects.hashCode(this.upcEanCode);
        hash = (hash * 31 + this.albumCoverArticleId) * 31 + this.tracksArticleId;
        hash = hash * 31 + this.timeStatusChange;
        // Booleans contribute 1 for true and 0 for false.
        hash = hash * 31 + (this.listeningOnly ? 1 : 0);
        hash = hash * 31 + java.util.Objects.hashCode(this.description);
        hash = hash * 31 + (this.licenceArtistName ? 1 : 0);
        hash = (hash * 31 + (this.licenseAudio ? 1 : 0)) * 31 + this.createdAt;
        hash = hash * 31 + this.updatedAt;
        hash = hash * 31 + java.util.Objects.hashCode(this.caption);
        hash = hash * 31 + this.autopostId;
        hash = hash * 31 + java.util.Objects.hashCode(this.link);
        hash = hash * 31 + java.util.Objects.hashCode(this.albumType);
        hash = hash * 31 + java.util.Objects.hashCode(this.cover);
        // The list hash depends on each track's hashCode and their order, matching the ordered
        // comparison in equals.
        hash = hash * 31 + this.tracks.hashCode();
        hash = hash * 31 + (this.isPurchased ? 1 : 0);
        hash = hash * 31 + java.util.Objects.hashCode(this.currency);
        hash = hash * 31 + this.listeningsCount;
        // A null alraLio adds 0.
        hash = hash * 31 + (this.alraLio == null ? 0 : this.alraLio.hashCode());
        hash = hash * 31 + (this.isPremiumMember ? 1 : 0);
        hash = hash * 31 + this.premiumExpire;
        hash = hash * 31 + (this.isAlbumInPersonalList ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Writes every field as name=value in declaration order. Null references print as null,
        // and nested objects and lists use their own toString.
        return "Album(" +
                "id=" + id +
                ", status=" + status +
                ", creatorId=" + creatorId +
                ", alraLioId=" + alraLioId +
                ", currencyId=" + currencyId +
                ", cost=" + cost +
                ", title=" + title +
                ", albumTypeId=" + albumTypeId +
                ", releaseTypeId=" + releaseTypeId +
                ", releaseDate=" + releaseDate +
                ", genres=" + genres +
                ", recordLabels=" + recordLabels +
                ", upcEanCode=" + upcEanCode +
                ", albumCoverArticleId=" + albumCoverArticleId +
                ", tracksArticleId=" + tracksArticleId +
                ", timeStatusChange=" + timeStatusChange +
                ", listeningOnly=" + listeningOnly +
                ", description=" + description +
                ", licenceArtistName=" + licenceArtistName +
                ", licenseAudio=" + licenseAudio +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", caption=" + caption +
                ", autopostId=" + autopostId +
                ", link=" + link +
                ", albumType=" + albumType +
                ", cover=" + cover +
                ", tracks=" + tracks +
                ", isPurchased=" + isPurchased +
                ", currency=" + currency +
                ", listeningsCount=" + listeningsCount +
                ", alraLio=" + alraLio +
                ", isPremiumMember=" + isPremiumMember +
                ", premiumExpire=" + premiumExpire +
                ", isAlbumInPersonalList=" + isAlbumInPersonalList +
                ")";
    }
}
