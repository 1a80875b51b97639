/*
 * Immutable row model for an album offered for sale: id and chart type, cover image and size,
 * title, author and description, plus flags for release, free label, playback, track loading and
 * track availability. A masked constructor fills defaults for omitted arguments, and copy$default
 * rebuilds an instance with chosen fields replaced. Both end in the main constructor, which
 * rejects null for every reference field. equals, hashCode and toString walk the twelve fields in
 * constructor order.
 */
package app.model;

import java.util.Objects;

import app.image.ImageLoadHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.TextWrapper;

import builders.StringBuilders;

import format3.HashHelper;

public final class AlbumForSaleModel {

    public final AlraLioModel author;

    public final String description;
    public final int id;

    public final String image;

    public final ImageLoadHelper.ImageSize imageSize;
    public final boolean isLoadingTracks;
    public final boolean isPlaying;
    public final boolean isReleased;
    public final boolean isTracksAvailable;
    public final boolean showFreeLabel;

    public final String title;

    public final ChartType type;

    /**
     * A set bit n keeps the receiver's value for the n-th parameter in constructor order, and only
     * cleared bits take the passed value; e.g. mask 4094 (all twelve bits but 1) keeps everything
     * except id.
     */
    public static AlbumForSaleModel copy$default(AlbumForSaleModel albumForSaleModel, int id, ChartType chartType, String image, ImageLoadHelper.ImageSize imageSize, boolean isReleased, boolean showFreeLabel, String title, AlraLioModel alraLioModel, String description, boolean isPlaying, boolean isLoadingTracks, boolean isTracksAvailable, int mask) {
        int newId = (mask & 1) != 0 ? albumForSaleModel.id : id;
        ChartType type = (mask & 2) != 0 ? albumForSaleModel.type : chartType;
        String newImage = (mask & 4) != 0 ? albumForSaleModel.image : image;
        ImageLoadHelper.ImageSize newImageSize = (mask & 8) != 0 ? albumForSaleModel.imageSize : imageSize;
        boolean newIsReleased = (mask & 16) != 0 ? albumForSaleModel.isReleased : isReleased;
        boolean newShowFreeLabel = (mask & 32) != 0 ? albumForSaleModel.showFreeLabel : showFreeLabel;
        String newTitle = (mask & 64) != 0 ? albumForSaleModel.title : title;
        AlraLioModel author = (mask & 128) != 0 ? albumForSaleModel.author : alraLioModel;
        String newDescription = (mask & 256) != 0 ? albumForSaleModel.description : description;
        boolean newIsPlaying = (mask & 512) != 0 ? albumForSaleModel.isPlaying : isPlaying;
        boolean newIsLoadingTracks = (mask & 1024) != 0 ? albumForSaleModel.isLoadingTracks : isLoadingTracks;
        boolean newIsTracksAvailable = (mask & 2048) != 0 ? albumForSaleModel.isTracksAvailable : isTracksAvailable;
        // Repeats the main constructor's null checks on the merged values, so a null fails here
        // under its parameter name.
        Objects.requireNonNull(albumForSaleModel);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(newImage, "image");
        Intrinsics.checkNotNullParameter(newImageSize, "imageSize");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(newDescription, "description");
        return new AlbumForSaleModel(newId, type, newImage, newImageSize, newIsReleased, newShowFreeLabel, newTitle, author, newDescription, newIsPlaying, newIsLoadingTracks, newIsTracksAvailable);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumForSaleModel)) {
            return false;
        }
        AlbumForSaleModel albumForSaleModel = (AlbumForSaleModel) obj;
        // type, an enum, and imageSize are compared with ==; the other reference fields go through
        // Intrinsics.areEqual.
        if (this.id != albumForSaleModel.id || this.type != albumForSaleModel.type || !Intrinsics.areEqual(this.image, albumForSaleModel.image) || this.imageSize != albumForSaleModel.imageSize || this.isReleased != albumForSaleModel.isReleased || this.showFreeLabel != albumForSaleModel.showFreeLabel || !Intrinsics.areEqual(this.title, albumForSaleModel.title) || !Intrinsics.areEqual(this.author, albumForSaleModel.author) || !Intrinsics.areEqual(this.description, albumForSaleModel.description) || this.isPlaying != albumForSaleModel.isPlaying || this.isLoadingTracks != albumForSaleModel.isLoadingTracks || this.isTracksAvailable != albumForSaleModel.isTracksAvailable) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from id*31 plus the type's hash, then folds each later field with 31 in
        // constructor order; booleans add 1 or 0 and the strings go through
        // HashHelper.combineString.
        int result = (this.type.hashCode() + this.id * 31) * 31;
        result = HashHelper.combineString(this.image, result, 31);
        result = (this.imageSize.hashCode() + result) * 31;
        result = (result + (this.isReleased ? 1 : 0)) * 31;
        result = (result + (this.showFreeLabel ? 1 : 0)) * 31;
        result = HashHelper.combineString(this.title, result, 31);
        result = (this.author.hashCode() + result) * 31;
        result = HashHelper.combineString(this.description, result, 31);
        result = (result + (this.isPlaying ? 1 : 0)) * 31;
        result = (result + (this.isLoadingTracks ? 1 : 0)) * 31;
        return result + (this.isTracksAvailable ? 1 : 0);
    }

    public String toString() {
        // TextWrapper.wrap receives the builder up to "isTracksAvailable=", the flag and ')' to
        // finish the text.
        return TextWrapper.wrap(StringBuilders.create("AlbumForSaleModel(id=").append(this.id).append(", type=")
                .append(this.type).append(", image=").append(this.image).append(", imageSize=").append(this.imageSize)
                .append(", isReleased=").append(this.isReleased).append(", showFreeLabel=").append(this.showFreeLabel)
                .append(", title=").append(this.title).append(", author=").append(this.author)
                .append(", description=").append(this.description).append(", isPlaying=").append(this.isPlaying)
                .append(", isLoadingTracks=").append(this.isLoadingTracks).append(", isTracksAvailable="), this.isTracksAvailable, ')');
    }

    // Default-argument constructor: parameters whose bit is set in mask are replaced by their defaults.
    public AlbumForSaleModel(int id, ChartType chartType, String image, ImageLoadHelper.ImageSize imageSize, boolean isReleased, boolean showFreeLabel, String title, AlraLioModel alraLioModel, String description, boolean isPlaying, boolean isLoadingTracks, boolean isTracksAvailable, int mask) {
        // Bits 1, 2 and 128 (id, type, author) have no default and always pass through. image,
        // title and description default to "", imageSize to S_512, isTracksAvailable to true and
        // the other flags to false; e.g. mask 2052 (4 | 2048) gives an empty image and
        // isTracksAvailable true.
        this(id, chartType, (mask & 4) != 0 ? "" : image, (mask & 8) != 0 ? ImageLoadHelper.ImageSize.S_512 : imageSize,
                (mask & 16) != 0 ? false : isReleased, (mask & 32) != 0 ? false : showFreeLabel,
                (mask & 64) != 0 ? "" : title, alraLioModel, (mask & 256) != 0 ? "" : description,
                (mask & 512) != 0 ? false : isPlaying, (mask & 1024) != 0 ? false : isLoadingTracks,
                (mask & 2048) != 0 ? true : isTracksAvailable);
    }

    /**
     * The author and all three strings must be non-null, so an absent description has to arrive as
     * "" rather than null.
     */
    public AlbumForSaleModel(int id, ChartType type, String image, ImageLoadHelper.ImageSize imageSize, boolean isReleased, boolean showFreeLabel, String title, AlraLioModel author, String description, boolean isPlaying, boolean isLoadingTracks, boolean isTracksAvailable) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(imageSize, "imageSize");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.type = type;
        this.image = image;
        this.imageSize = imageSize;
        this.isReleased = isReleased;
        this.showFreeLabel = showFreeLabel;
        this.title = title;
        this.author = author;
        this.description = description;
        this.isPlaying = isPlaying;
        this.isLoadingTracks = isLoadingTracks;
        this.isTracksAvailable = isTracksAvailable;
    }
}
