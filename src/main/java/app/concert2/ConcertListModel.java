/*
 * Immutable row data for one concert in a list: image, title, artist line, funding and state
 * labels, a progress bar given as progress, maximum and checkpoint, and an optional action. The
 * constructor requires only image and title to be non-null; the funding and state labels, artist,
 * description and action title are not checked. equals compares all fifteen fields, and hashCode
 * folds them in the same order, multiplying by 31 between fields.
 */
package app.concert2;

import builders.StringBuilders;
import format3.HashHelper;
import text.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ConcertListModel {
    public final int id;

    public final String image;

    public final boolean isPurchasedVisible;

    public final String funded;

    public final String attentionStateTitle;

    public final String heldStateTitle;

    /**
     * The progress values are stored as given; nothing ties progress or progressCheckPoint to the
     * range set by maxProgress.
     */
    public final int progress;

    public final int maxProgress;

    public final int progressCheckPoint;

    public final String title;

    public final String artist;

    public final int moreArtistsCount;

    public final String description;

    public final boolean isActionVisible;

    public final String actionTitle;

    public ConcertListModel(int id, String image, boolean isPurchasedVisible, String funded, String attentionStateTitle, String heldStateTitle, int progress, int maxProgress, int progressCheckPoint, String title, String artist, int moreArtistsCount, String description, boolean isActionVisible, String actionTitle) {
        // The checks throw before any field is set, so a null image or title never produces an
        // object.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.image = image;
        this.isPurchasedVisible = isPurchasedVisible;
        this.funded = funded;
        this.attentionStateTitle = attentionStateTitle;
        this.heldStateTitle = heldStateTitle;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.progressCheckPoint = progressCheckPoint;
        this.title = title;
        this.artist = artist;
        this.moreArtistsCount = moreArtistsCount;
        this.description = description;
        this.isActionVisible = isActionVisible;
        this.actionTitle = actionTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConcertListModel)) {
            return false;
        }
        ConcertListModel concertListModel = (ConcertListModel) obj;
        // Reference fields go through Intrinsics.areEqual, so two null labels compare equal, while
        // a null and a non-null label do not.
        if (this.id != concertListModel.id || !Intrinsics.areEqual(this.image, concertListModel.image) || this.isPurchasedVisible != concertListModel.isPurchasedVisible || !Intrinsics.areEqual(this.funded, concertListModel.funded) || !Intrinsics.areEqual(this.attentionStateTitle, concertListModel.attentionStateTitle) || !Intrinsics.areEqual(this.heldStateTitle, concertListModel.heldStateTitle) || this.progress != concertListModel.progress || this.maxProgress != concertListModel.maxProgress || this.progressCheckPoint != concertListModel.progressCheckPoint || !Intrinsics.areEqual(this.title, concertListModel.title) || !Intrinsics.areEqual(this.artist, concertListModel.artist) || this.moreArtistsCount != concertListModel.moreArtistsCount || !Intrinsics.areEqual(this.description, concertListModel.description) || this.isActionVisible != concertListModel.isActionVisible || !Intrinsics.areEqual(this.actionTitle, concertListModel.actionTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The seed is id*31 with image folded in; for id 2 the seed before image is 62.
        int iA = HashHelper.combine(this.image, this.id * 31, 31);

        boolean z10 = this.isPurchasedVisible;

        int i10 = z10 ? 1 : 0;

        int i16 = (iA + i10) * 31;

        String str = this.funded;

        // funded, attentionStateTitle and heldStateTitle each add 0 when null.
        int iHashCode = (i16 + (str == null ? 0 : str.hashCode())) * 31;

        String str2 = this.attentionStateTitle;

        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;

        String str3 = this.heldStateTitle;

        // The three progress ints are added in turn, each followed by a multiply by 31, before
        // title is folded in.
        int iA2 = HashHelper.combine(this.title, (((((((iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.progress) * 31) + this.maxProgress) * 31) + this.progressCheckPoint) * 31, 31);

        // moreArtistsCount is added right after artist; its multiply by 31 comes on the next line,
        // inside the description step.
        int iA3 = this.moreArtistsCount + HashHelper.combine(this.artist, iA2, 31);

        int iA4 = HashHelper.combine(this.description, iA3 * 31, 31);

        boolean z11 = this.isActionVisible;

        // actionTitle counts as 0 when null, since the constructor does not check it.
        return (this.actionTitle == null ? 0 : this.actionTitle.hashCode()) + ((iA4 + (z11 ? 1 : 0)) * 31);
    }

    @Override
    public String toString() {
        // The action title and the closing bracket go to TextFormatter.finish; the nullable labels
        // are appended as Object.
        return TextFormatter.finish(StringBuilders.newBuilder("ConcertListModel(id=").append(this.id).append(", image=").append(this.image).append(", isPurchasedVisible=").append(this.isPurchasedVisible).append(", funded=").append((Object) this.funded).append(", attentionStateTitle=").append((Object) this.attentionStateTitle).append(", heldStateTitle=").append((Object) this.heldStateTitle).append(", progress=").append(this.progress).append(", maxProgress=").append(this.maxProgress).append(", progressCheckPoint=").append(this.progressCheckPoint).append(", title=").append(this.title).append(", artist=").append(this.artist).append(", moreArtistsCount=").append(this.moreArtistsCount).append(", description=").append(this.description).append(", isActionVisible=").append(this.isActionVisible).append(", actionTitle="), this.actionTitle, ')');
    }

}
