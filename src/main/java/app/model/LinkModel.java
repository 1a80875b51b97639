/*
 * Holds a link preview whose four strings are non-null, enforced at construction, together with
 * the image height and width. equals and hashCode both walk type, title, image and description,
 * then height and width, so hashCode can call type.hashCode() directly.
 */
package app.model;

import app.utils.HashHelper;
import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class LinkModel {
    public final String type;
    public final String title;
    public final String image;
    public final String description;
    public final int imageHeight;
    public final int imageWidth;

    public LinkModel(String type, String title, String image,
                     String description, int imageHeight, int imageWidth) {
        // These checks throw NullPointerException before any field is set, so a LinkModel never
        // holds a null string. hashCode relies on this when it calls type.hashCode().
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(description, "description");

        this.type = type;
        this.title = title;
        this.image = image;
        this.description = description;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkModel)) {
            return false;
        }
        LinkModel linkModel = (LinkModel) obj;
        // The image sizes compare as primitives, so two links with identical text but a different
        // image size are different values.
        if (!Intrinsics.areEqual(this.type, linkModel.type) || !Intrinsics.areEqual(this.title, linkModel.title) || !Intrinsics.areEqual(this.image, linkModel.image) || !Intrinsics.areEqual(this.description, linkModel.description) || this.imageHeight != linkModel.imageHeight || this.imageWidth != linkModel.imageWidth) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // type seeds the hash, and title, image and description are folded in turn through
        // HashHelper.combine with multiplier 31. After that, imageHeight is added, the sum
        // multiplied by 31, and imageWidth added.
        int titleHash = HashHelper.combine(this.title, this.type.hashCode() * 31, 31);
        int imageHash = HashHelper.combine(this.image, titleHash, 31);
        return (HashHelper.combine(this.description, imageHash, 31) + this.imageHeight) * 31 + this.imageWidth;
    }

    @Override
    public String toString() {
        final String s = this.type;
        final String s2 = this.title;
        final String s3 = this.image;
        final String s4 = this.description;
        return StringBuilders.create("LinkModel(type=")
                .append(s)
                .append(", title=")
                .append(s2)
                .append(", image=")
                .append(s3)
                .append(", description=")
                .append(s4)
                .append(", imageHeight=")
                .append(this.imageHeight)
                .append(", imageWidth=")
                .append(this.imageWidth)
                .append(')')
                .toString();
    }
}
