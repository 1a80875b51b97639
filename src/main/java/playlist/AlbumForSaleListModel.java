/*
 * Holds one immutable album row for a list: an id, display strings, status flags, up to three
 * track entries and a play flag, all public final fields set once by the constructor. A changed
 * version is always a new object, which copy$default builds by mixing an existing model's fields
 * with arguments under a bit mask. equals, hashCode and toString each cover all sixteen fields in
 * declaration order. Equal instances therefore hash alike, provided the track type keeps its own
 * equals and hashCode consistent.
 */
package playlist;

import format3.HashHelper;
import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumForSaleListModel {

    public final int id;
    public final String image;
    public final String title;
    public final String author;
    public final String releaseYear;
    public final String genresDescription;
    public final String albumTypeDescription;
    public final boolean isReleased;
    public final boolean isTracksAvailable;
    public final boolean isFree;
    public final boolean isActionVisible;
    /**
     * The three track slots are fixed fields, not a list, and each may be null; hasMoreTracks is
     * stored as given and nothing here derives it from these slots.
     */
    public final AlbumTrackListModel track1;
    public final AlbumTrackListModel track2;
    public final AlbumTrackListModel track3;
    public final boolean hasMoreTracks;
    public final boolean isPlaying;

    public AlbumForSaleListModel(int id, String image, String title, String author, String releaseYear, String genresDescription, String albumTypeDescription, boolean isReleased, boolean isTracksAvailable, boolean isFree, boolean isActionVisible, AlbumTrackListModel track1, AlbumTrackListModel track2, AlbumTrackListModel track3, boolean hasMoreTracks, boolean isPlaying) {
        // A null in any of these four throws before any field is assigned, so a constructed model
        // never holds a null image, title, releaseYear or albumTypeDescription; every other
        // argument is stored unchecked.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(releaseYear, "releaseYear");
        Intrinsics.checkNotNullParameter(albumTypeDescription, "albumTypeDescription");
        this.id = id;
        this.image = image;
        this.title = title;
        this.author = author;
        this.releaseYear = releaseYear;
        this.genresDescription = genresDescription;
        this.albumTypeDescription = albumTypeDescription;
        this.isReleased = isReleased;
        this.isTracksAvailable = isTracksAvailable;
        this.isFree = isFree;
        this.isActionVisible = isActionVisible;
        this.track1 = track1;
        this.track2 = track2;
        this.track3 = track3;
        this.hasMoreTracks = hasMoreTracks;
        this.isPlaying = isPlaying;
    }

    /**
     * Bit n of mask picks the source of the n-th field in declaration order, from 1 for id up to
     * 32768 for isPlaying, and higher bits are ignored. For example, mask 65535 sets all sixteen
     * bits and gives a field-for-field duplicate. Mask 65535 - 2048 = 63487 takes only track1 from
     * the argument. With mask 0 every value comes from the arguments and model is never read.
     */
    public static AlbumForSaleListModel copy$default(AlbumForSaleListModel model, int id, String image, String title, String author, String releaseYear, String genresDescription, String albumTypeDescription, boolean isReleased, boolean isTracksAvailable, boolean isFree, boolean isActionVisible, AlbumTrackListModel track1, AlbumTrackListModel track2, AlbumTrackListModel track3, boolean hasMoreTracks, boolean isPlaying, int mask) {
        // A string is taken from the model when its bit is set, otherwise from the argument
        int newId = (mask & 1) != 0 ? model.id : id;
        String newImage = (mask & 2) != 0 ? model.image : image;
        String newTitle = (mask & 4) != 0 ? model.title : title;
        String newAuthor = (mask & 8) != 0 ? model.author : author;
        String newReleaseYear = (mask & 16) != 0 ? model.releaseYear : releaseYear;
        String newGenresDescription = (mask & 32) != 0 ? model.genresDescription : genresDescription;
        String newAlbumTypeDescription = (mask & 64) != 0 ? model.albumTypeDescription : albumTypeDescription;
        boolean newIsReleased = (mask & 128) != 0 ? model.isReleased : isReleased;
        boolean newIsTracksAvailable = (mask & 256) != 0 ? model.isTracksAvailable : isTracksAvailable;
        boolean newIsFree = (mask & 512) != 0 ? model.isFree : isFree;
        boolean newIsActionVisible = (mask & 1024) != 0 ? model.isActionVisible : isActionVisible;
        AlbumTrackListModel newTrack1 = (mask & 2048) != 0 ? model.track1 : track1;
        AlbumTrackListModel newTrack2 = (mask & 4096) != 0 ? model.track2 : track2;
        AlbumTrackListModel newTrack3 = (mask & 8192) != 0 ? model.track3 : track3;
        boolean newHasMoreTracks = (mask & 16384) != 0 ? model.hasMoreTracks : hasMoreTracks;
        boolean newIsPlaying = (mask & 32768) != 0 ? model.isPlaying : isPlaying;
        // These four strings must be non-null, from the model or from the argument, as in the
        // constructor; author and genresDescription may be null.
        Intrinsics.checkNotNullParameter(newImage, "image");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newReleaseYear, "releaseYear");
        Intrinsics.checkNotNullParameter(newAlbumTypeDescription, "albumTypeDescription");
        // The source model is left untouched, and the track references it passes on are shared
        // with the new object rather than duplicated.
        return new AlbumForSaleListModel(newId, newImage, newTitle, newAuthor, newReleaseYear, newGenresDescription, newAlbumTypeDescription, newIsReleased, newIsTracksAvailable, newIsFree, newIsActionVisible, newTrack1, newTrack2, newTrack3, newHasMoreTracks, newIsPlaying);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here rather than
        // throwing.
        if (!(obj instanceof AlbumForSaleListModel)) {
            return false;
        }
        AlbumForSaleListModel albumForSaleListModel = (AlbumForSaleListModel) obj;
        // Primitives compare with ==, while strings and tracks use Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals. Track equality is therefore
        // decided by AlbumTrackListModel.equals.
        return this.id == albumForSaleListModel.id && Intrinsics.areEqual(this.image, albumForSaleListModel.image) && Intrinsics.areEqual(this.title, albumForSaleListModel.title) && Intrinsics.areEqual(this.author, albumForSaleListModel.author) && Intrinsics.areEqual(this.releaseYear, albumForSaleListModel.releaseYear) && Intrinsics.areEqual(this.genresDescription, albumForSaleListModel.genresDescription) && Intrinsics.areEqual(this.albumTypeDescription, albumForSaleListModel.albumTypeDescription) && this.isReleased == albumForSaleListModel.isReleased && this.isTracksAvailable == albumForSaleListModel.isTracksAvailable && this.isFree == albumForSaleListModel.isFree && this.isActionVisible == albumForSaleListModel.isActionVisible && Intrinsics.areEqual(this.track1, albumForSaleListModel.track1) && Intrinsics.areEqual(this.track2, albumForSaleListModel.track2) && Intrinsics.areEqual(this.track3, albumForSaleListModel.track3) && this.hasMoreTracks == albumForSaleListModel.hasMoreTracks && this.isPlaying == albumForSaleListModel.isPlaying;
    }

    @Override
    public int hashCode() {
        // The chain is seeded with id * 31 and then folds in each later field in the same order
        // equals compares them; int arithmetic wraps on overflow without error.
        int hash = HashHelper.hash(this.image, this.id * 31, 31);
        int hash2 = HashHelper.hash(this.title, hash, 31);
        int hash3 = HashHelper.hash(this.author, hash2, 31);
        int hash4 = HashHelper.hash(this.releaseYear, hash3, 31);
        int hash5 = HashHelper.hash(this.genresDescription, hash4, 31);
        int hash6 = HashHelper.hash(this.albumTypeDescription, hash5, 31);
        int hash7 = (hash6 + (this.isReleased ? 1 : 0)) * 31;
        int hash8 = (hash7 + (this.isTracksAvailable ? 1 : 0)) * 31;
        int hash9 = (hash8 + (this.isFree ? 1 : 0)) * 31;
        int hash10 = (hash9 + (this.isActionVisible ? 1 : 0)) * 31;
        // A null track adds 0, the same as a track whose hashCode is 0; equals still tells those
        // two apart.
        int hash11 = (hash10 + (this.track1 == null ? 0 : this.track1.hashCode())) * 31;
        int hash12 = (hash11 + (this.track2 == null ? 0 : this.track2.hashCode())) * 31;
        int hash13 = (hash12 + (this.track3 != null ? this.track3.hashCode() : 0)) * 31;
        int hash14 = (hash13 + (this.hasMoreTracks ? 1 : 0)) * 31;
        // The last flag is added without a further * 31, so two models differing only in isPlaying
        // have hash codes exactly 1 apart.
        return hash14 + (this.isPlaying ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text names every field in declaration order and ends with ')'. A null author,
        // genresDescription or track is appended as the text null, and tracks print through their
        // own toString.
        StringBuilder builder = StringBuilders.create("AlbumForSaleListModel(id=");
        builder.append(this.id);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", author=");
        builder.append(this.author);
        builder.append(", releaseYear=");
        builder.append(this.releaseYear);
        builder.append(", genresDescription=");
        builder.append(this.genresDescription);
        builder.append(", albumTypeDescription=");
        builder.append(this.albumTypeDescription);
        builder.append(", isReleased=");
        builder.append(this.isReleased);
        builder.append(", isTracksAvailable=");
        builder.append(this.isTracksAvailable);
        builder.append(", isFree=");
        builder.append(this.isFree);
        builder.append(", isActionVisible=");
        builder.append(this.isActionVisible);
        builder.append(", track1=");
        builder.append(this.track1);
        builder.append(", track2=");
        builder.append(this.track2);
        builder.append(", track3=");
        builder.append(this.track3);
        builder.append(", hasMoreTracks=");
        builder.append(this.hasMoreTracks);
        builder.append(", isPlaying=");
        builder.append(this.isPlaying);
        builder.append(')');
        return builder.toString();
    }
}
