/*
 * Immutable value for one album card in a list: id, image, purchase-badge flag, funding text, a
 * progress and maximum pair, title, author, description, and an optional action with its title.
 * Only image, title and author are required to be non-null. The class has field-by-field equals, a
 * 31-multiplier hashCode and a toString.
 */
package app.concert2;

import app.kotlin.internal.Checks;
import format3.HashHelper;
import text.TextFormatter;

public final class AlbumListModel {
    public final int albumId;
    public final String image;
    public final boolean isPurchasedVisible;
    public final String funded;
    public final int progress;
    public final int maxProgress;
    public final String title;
    public final String author;
    public final String description;
    public final boolean isActionVisible;
    public final String actionTitle;

    /**
     * funded, description and actionTitle are not checked and may be null. progress and
     * maxProgress are plain ints and are not checked against each other.
     */
    public AlbumListModel(int id, String image, boolean isPurchasedVisible, String funded, int progress, int maxProgress,
                          String title, String author, String description, boolean isActionVisible, String actionTitle) {
        Checks.checkNotNull(image, "image");
        Checks.checkNotNull(title, "title");
        Checks.checkNotNull(author, "author");

        this.albumId = id;
        this.image = image;
        this.isPurchasedVisible = isPurchasedVisible;
        this.funded = funded;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.title = title;
        this.author = author;
        this.description = description;
        this.isActionVisible = isActionVisible;
        this.actionTitle = actionTitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumListModel)) {
            return false;
        }
        AlbumListModel albumListModel = (AlbumListModel) obj;
        if (this.albumId != albumListModel.albumId) {
            return false;
        }
        if (!Checks.areEqual(this.image, albumListModel.image)) {
            return false;
        }
        if (this.isPurchasedVisible != albumListModel.isPurchasedVisible) {
            return false;
        }
        if (!Checks.areEqual(this.funded, albumListModel.funded)) {
            return false;
        }
        if (this.progress != albumListModel.progress) {
            return false;
        }
        if (this.maxProgress != albumListModel.maxProgress) {
            return false;
        }
        if (!Checks.areEqual(this.title, albumListModel.title)) {
            return false;
        }
        if (!Checks.areEqual(this.author, albumListModel.author)) {
            return false;
        }
        if (!Checks.areEqual(this.description, albumListModel.description)) {
            return false;
        }
        if (this.isActionVisible != albumListModel.isActionVisible) {
            return false;
        }
        return Checks.areEqual(this.actionTitle, albumListModel.actionTitle);
    }

    public final int hashCode() {
        int iHashCode = HashHelper.combine(this.image, this.albumId * 31, 31);
        int iHashCode1 = (iHashCode + (this.isPurchasedVisible ? 1 : 0)) * 31;
        // Chains funded, progress, maxProgress, title, author and description in declaration
        // order, multiplying by 31 between steps, then adds 1 or 0 for isActionVisible.
        int iHashCode2 = (HashHelper.combine(this.description, HashHelper.combine(this.author, HashHelper.combine(this.title, ((((HashHelper.combine(this.funded, iHashCode1, 31) + this.progress) * 31) + this.maxProgress) * 31), 31), 31), 31) + (this.isActionVisible ? 1 : 0)) * 31;
        // actionTitle is null-tested inline, so a missing action title adds 0.
        return (this.actionTitle == null ? 0 : this.actionTitle.hashCode()) + iHashCode2;
    }

    public final String toString() {
        // albumId is printed under the label id.
        StringBuilder sb = new StringBuilder("AlbumListModel(id=");
        sb.append(this.albumId);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", isPurchasedVisible=");
        sb.append(this.isPurchasedVisible);
        sb.append(", funded=");
        sb.append(this.funded);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", maxProgress=");
        sb.append(this.maxProgress);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", isActionVisible=");
        sb.append(this.isActionVisible);
        sb.append(", actionTitle=");
        return TextFormatter.appendStringAndChar(sb, this.actionTitle, ')');
    }
}
