/*
 * Holds the image path of a video cover and whether it is the default cover. Equality, hashing and
 * text output are based on both values.
 */
package app.interaction;

import androidx.recyclerview.widget.TextWrapper;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

public final class VideoCoverPresentationModel {

    public final String imagePath;
    public final boolean isDefault;

    public VideoCoverPresentationModel(String imagePath, boolean isDefault) {
        this.imagePath = imagePath;
        this.isDefault = isDefault;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCoverPresentationModel)) {
            return false;
        }
        VideoCoverPresentationModel videoCoverPresentationModel = (VideoCoverPresentationModel) obj;
        // The path is compared null-safely, and the flag must match exactly.
        return Intrinsics.areEqual(this.imagePath, videoCoverPresentationModel.imagePath) && this.isDefault == videoCoverPresentationModel.isDefault;
    }

    public int hashCode() {
        // imagePath is dereferenced here, so it must be non-null for hashing even though the
        // constructor does not check it.
        int hashCode = this.imagePath.hashCode() * 31;
        int flag = this.isDefault ? 1 : 0;
        // This adds 1 for a default cover and 0 otherwise. For example, a path hash of 2 with
        // isDefault true gives 2 * 31 + 1 = 63.
        return hashCode + (flag != 0 ? 1 : flag);
    }

    public String toString() {
        StringBuilder sb = StringBuilders.create("VideoCoverPresentationModel(imagePath=");
        sb.append(this.imagePath);
        sb.append(", isDefault=");
        return TextWrapper.wrap(sb, this.isDefault, ')');
    }
}
