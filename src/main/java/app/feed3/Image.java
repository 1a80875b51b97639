/*
 * Holds one image block: a block id and a type, an optional title and description, a height and a
 * width, a manage flag and a required data string. equals compares all eight fields, and hashCode
 * folds them in the same order so that equal images hash alike.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;

public final class Image {

    public final int blockId;

    public final int type;

    public final String title;

    public final String description;

    public final int height;

    public final int width;

    public final boolean canManage;

    public final String data;

    /**
     * Only data is checked for null; title and description may be null, and hashCode counts a null
     * among them as 0.
     */
    public Image(int blockId, int type, String title, String description, int height, int width, boolean canManage, String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.blockId = blockId;
        this.type = type;
        this.title = title;
        this.description = description;
        this.height = height;
        this.width = width;
        this.canManage = canManage;
        this.data = data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Image)) {
            return false;
        }
        Image that = (Image) other;
        return this.blockId == that.blockId
                && this.type == that.type
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.description, that.description)
                && this.height == that.height
                && this.width == that.width
                && this.canManage == that.canManage
                && Intrinsics.areEqual(this.data, that.data);
    }

    public int hashCode() {
        // Starts from blockId and multiplies by 31 before each next field is added; blockId 1 and
        // type 2 give 1*31+2 = 33 before title is folded in.
        int result = this.blockId;
        result = (result * 31) + this.type;
        result = (result * 31) + (this.title == null ? 0 : this.title.hashCode());
        result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
        result = (result * 31) + this.height;
        result = (result * 31) + this.width;
        // canManage adds 1 when true and 0 when false, so two images that differ only in this flag
        // get different hashes.
        result = (result * 31) + (this.canManage ? 1 : 0);
        result = (result * 31) + this.data.hashCode();
        return result;
    }

    public String toString() {
        return("Image(blockId=" + this.blockId + ", type=")
        +this.type + ", title=" + this.title + ", description=" + this.description + ", height="
        +this.height + ", width=" + this.width + ", canManage=" + this.canManage + ", data="
        +this.data + ')';
    }
}
