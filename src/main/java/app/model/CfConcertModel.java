/*
 * Holds the display values for one item as an immutable object: an id, an image with its size,
 * title, artist, description, a funded text, three progress numbers, a count of further artists
 * and two state titles. The constructor takes a bit mask alongside the arguments and swaps in a
 * default for each parameter whose bit is set, then null-checks image, imageSize, title and artist
 * before storing anything. equals, hashCode and toString all walk the same fourteen fields in
 * constructor order, so two instances built from equal resolved values are equal and hash alike.
 */
package app.model;

import app.image.ImageLoadHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CfConcertModel {
    /**
     * funded, attentionStateTitle and heldStateTitle are the fields that can end up null through
     * the defaults below.
     */
    public final String image;
    public final String funded;
    public final String attentionStateTitle;
    public final String heldStateTitle;
    public final int progress;
    public final int maxProgress;
    public final int progressCheckPoint;
    public final int moreArtistsCount;
    public final String description;
    public final int id;
    public final ImageLoadHelper.ImageSize imageSize;
    public final boolean isPurchasedVisible;
    public final String title;
    public final String artist;

    // Each set bit of defaultsMask replaces the matching parameter with its default value.
    public CfConcertModel(final int id, final String image, final ImageLoadHelper.ImageSize imageSize, final boolean isPurchasedVisible, final String funded, final String attentionStateTitle, final String heldStateTitle, final int progress, final int maxProgress, final int progressCheckPoint, final String title, final String artist, final int moreArtistsCount, final String description, final int defaultsMask) {
        // Bit n of the mask stands for the parameter at position n, counting id as 0, so image is
        // 0x2 and description 0x2000. Example: mask 0x6 yields image "" and imageSize S_512, and
        // every other argument is kept.
        String image2 = image;
        if ((defaultsMask & 0x2) != 0x0) {
            image2 = "";
        }
        ImageLoadHelper.ImageSize imageSize2 = imageSize;
        if ((defaultsMask & 0x4) != 0x0) {
            imageSize2 = ImageLoadHelper.ImageSize.S_512;
        }
        // This test is written the other way round from its neighbours: heldStateTitle starts as
        // null and takes the argument only when bit 0x40 is clear, which has the same effect as
        // testing the bit and assigning null.
        String heldStateTitle2 = null;
        if ((defaultsMask & 0x40) == 0x0) {
            heldStateTitle2 = heldStateTitle;
        }
        String title2 = title;
        if ((defaultsMask & 0x400) != 0x0) {
            title2 = "";
        }
        String artist2 = artist;
        if ((defaultsMask & 0x800) != 0x0) {
            artist2 = "";
        }
        // Defaults are resolved before these calls, so a defaulted field reaches Intrinsics.checkNotNullParameter with its
        // default value rather than the argument.
        Intrinsics.checkNotNullParameter(image2, "image");
        Intrinsics.checkNotNullParameter(imageSize2, "imageSize");
        Intrinsics.checkNotNullParameter(title2, "title");
        Intrinsics.checkNotNullParameter(artist2, "artist");
        // The mask is never tested for bit 0x1, so id always comes straight from the argument.
        this.id = id;
        this.image = image2;
        this.imageSize = imageSize2;
        // These later fields skip the null check; their defaults are null for funded,
        // attentionStateTitle and heldStateTitle, 0 for the four counts, false for
        // isPurchasedVisible and "" for description.
        boolean isPurchasedVisible2 = isPurchasedVisible;
        if ((defaultsMask & 0x8) != 0x0) {
            isPurchasedVisible2 = false;
        }
        this.isPurchasedVisible = isPurchasedVisible2;
        String funded2 = funded;
        if ((defaultsMask & 0x10) != 0x0) {
            funded2 = null;
        }
        this.funded = funded2;
        String attentionStateTitle2 = attentionStateTitle;
        if ((defaultsMask & 0x20) != 0x0) {
            attentionStateTitle2 = null;
        }
        this.attentionStateTitle = attentionStateTitle2;
        this.heldStateTitle = heldStateTitle2;
        int progress2 = progress;
        if ((defaultsMask & 0x80) != 0x0) {
            progress2 = 0;
        }
        this.progress = progress2;
        int maxProgress2 = maxProgress;
        if ((defaultsMask & 0x100) != 0x0) {
            maxProgress2 = 0;
        }
        this.maxProgress = maxProgress2;
        int progressCheckPoint2 = progressCheckPoint;
        if ((defaultsMask & 0x200) != 0x0) {
            progressCheckPoint2 = 0;
        }
        this.progressCheckPoint = progressCheckPoint2;
        this.title = title2;
        this.artist = artist2;
        int moreArtistsCount2 = moreArtistsCount;
        if ((defaultsMask & 0x1000) != 0x0) {
            moreArtistsCount2 = 0;
        }
        this.moreArtistsCount = moreArtistsCount2;
        String empty = description;
        if ((defaultsMask & 0x2000) != 0x0) {
            empty = "";
        }
        this.description = empty;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CfConcertModel)) {
            return false;
        }
        final CfConcertModel cfConcertModel = (CfConcertModel)o;
        // Fields are compared in constructor order, and the first difference returns false;
        // imageSize is compared by reference, which is enough for enum constants, and
        // Intrinsics.areEqual counts two null strings as equal.
        if (this.id != cfConcertModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, cfConcertModel.image)) {
            return false;
        }
        if (this.imageSize != cfConcertModel.imageSize) {
            return false;
        }
        if (this.isPurchasedVisible != cfConcertModel.isPurchasedVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.funded, cfConcertModel.funded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attentionStateTitle, cfConcertModel.attentionStateTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heldStateTitle, cfConcertModel.heldStateTitle)) {
            return false;
        }
        if (this.progress != cfConcertModel.progress) {
            return false;
        }
        if (this.maxProgress != cfConcertModel.maxProgress) {
            return false;
        }
        if (this.progressCheckPoint != cfConcertModel.progressCheckPoint) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, cfConcertModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, cfConcertModel.artist)) {
            return false;
        }
        if (this.moreArtistsCount != cfConcertModel.moreArtistsCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, cfConcertModel.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from id, and each later field multiplies the running value by 31 before
        // adding its own hash; the boolean adds 1 or 0.
        final String funded = this.funded;
        final String attentionStateTitle = this.attentionStateTitle;
        final String heldStateTitle = this.heldStateTitle;
        int result = this.id;
        result = result * 31 + this.image.hashCode();
        result = result * 31 + this.imageSize.hashCode();
        result = result * 31 + (this.isPurchasedVisible ? 1 : 0);
        // The three nullable strings add 0 when null. A model with funded null and one with funded
        // "" therefore hash alike, since the empty string also hashes to 0, yet equals tells them
        // apart.
        result = result * 31 + (funded == null ? 0 : funded.hashCode());
        result = result * 31 + (attentionStateTitle == null ? 0 : attentionStateTitle.hashCode());
        result = result * 31 + (heldStateTitle == null ? 0 : heldStateTitle.hashCode());
        result = result * 31 + this.progress;
        result = result * 31 + this.maxProgress;
        result = result * 31 + this.progressCheckPoint;
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.artist.hashCode();
        result = result * 31 + this.moreArtistsCount;
        return result * 31 + this.description.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in constructor order, with null strings printed as null.
        final StringBuilder append = new StringBuilder().append("CfConcertModel(id=").append(this.id).append(", image=").append(this.image).append(", imageSize=").append(this.imageSize).append(", isPurchasedVisible=").append(this.isPurchasedVisible).append(", funded=").append(this.funded).append(", attentionStateTitle=").append(this.attentionStateTitle).append(", heldStateTitle=").append(this.heldStateTitle).append(", progress=").append(this.progress).append(", maxProgress=").append(this.maxProgress).append(", progressCheckPoint=").append(this.progressCheckPoint).append(", title=").append(this.title).append(", artist=").append(this.artist).append(", moreArtistsCount=").append(this.moreArtistsCount).append(", description=").append(this.description).append(')');
        return append.toString();
    }
}
