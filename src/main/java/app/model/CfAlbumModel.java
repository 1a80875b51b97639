/*
 * Holds the immutable display data for one album entry, including a progress pair, with value
 * semantics. The constructor takes a bit mask, and each set bit swaps the matching argument for a
 * fixed default before the null checks run, so defaulted values pass those checks. equals,
 * hashCode and toString cover all ten fields.
 */
package app.model;

import app.image.ImageLoadHelper.ImageSize;
import kotlin.jvm.internal.Intrinsics;

public final class CfAlbumModel {
   public final int id;
   public final String image;
   public final ImageSize imageSize;
   public final boolean isPurchasedVisible;
   public final String funded;
   /**
    * No range or ordering is enforced between progress and maxProgress, and both default to 0.
    */
   public final int progress;
   public final int maxProgress;
   public final String title;
   public final String author;
   public final String description;

   // Each set bit of mask replaces the matching argument with its default. The description
   // argument is replaced with "" when bit 512 is set.
   public CfAlbumModel(int id, String image, ImageSize imageSize, boolean isPurchasedVisible, String funded, int progress, int maxProgress, String title, String author, String description, int mask) {
      // Starts as the description argument and becomes "" when bit 512 is set, as the comment above says.
      String descriptionValue = description;
      // Each bit doubles per argument position after id: 2 is image, 4 imageSize, 8
      // isPurchasedVisible, 16 funded, and so on up to 512 for description. Bit 1 has no branch,
      // so id is always used as given. A mask of 6 gives image "" and imageSize S_512.
      if ((mask & 2) != 0) {
         image = "";
      }

      if ((mask & 4) != 0) {
         imageSize = ImageSize.S_512;
      }

      if ((mask & 8) != 0) {
         isPurchasedVisible = false;
      }

      if ((mask & 16) != 0) {
         funded = "";
      }

      if ((mask & 32) != 0) {
         progress = 0;
      }

      if ((mask & 64) != 0) {
         maxProgress = 0;
      }

      if ((mask & 128) != 0) {
         title = "";
      }

      if ((mask & 256) != 0) {
         author = "";
      }

      if ((mask & 512) != 0) {
         descriptionValue = "";
      }

      // The checks run after the defaults, so a null argument whose bit is set is replaced instead
      // of rejected.
      Intrinsics.checkNotNullParameter(imageSize, "imageSize");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(author, "author");
      Intrinsics.checkNotNullParameter(descriptionValue, "description");
      this.id = id;
      this.image = image;
      this.imageSize = imageSize;
      this.isPurchasedVisible = isPurchasedVisible;
      this.funded = funded;
      this.progress = progress;
      this.maxProgress = maxProgress;
      this.title = title;
      this.author = author;
      this.description = descriptionValue;
   }

   /**
    * imageSize is compared by identity as an enum. Strings use Intrinsics.areEqual, which treats
    * two nulls as equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CfAlbumModel)) {
         return false;
      } else {
         CfAlbumModel that = (CfAlbumModel)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
         } else if (this.imageSize != that.imageSize) {
            return false;
         } else if (this.isPurchasedVisible != that.isPurchasedVisible) {
            return false;
         } else if (!Intrinsics.areEqual(this.funded, that.funded)) {
            return false;
         } else if (this.progress != that.progress) {
            return false;
         } else if (this.maxProgress != that.maxProgress) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.author, that.author)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, that.description);
         }
      }
   }

   public int hashCode() {
      int result = this.id * 31;
      result = (this.image.hashCode() + result) * 31;
      result = (this.imageSize.hashCode() + result) * 31;
      result = (result + (this.isPurchasedVisible ? 1 : 0)) * 31;
      // The two int progress values enter the fold raw. For progress 3 and maxProgress 10, 3 is
      // added after one multiplication by 31 and 10 after the next.
      result = (((this.funded.hashCode() + result) * 31 + this.progress) * 31 + this.maxProgress) * 31;
      result = (this.title.hashCode() + result) * 31;
      result = (this.author.hashCode() + result) * 31;
      return this.description.hashCode() + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CfAlbumModel(id=").append(this.id).append(", image=").append(this.image).append(", imageSize=");
      builder.append(this.imageSize).append(", isPurchasedVisible=").append(this.isPurchasedVisible).append(", funded=");
      builder.append(this.funded).append(", progress=").append(this.progress).append(", maxProgress=");
      builder.append(this.maxProgress).append(", title=").append(this.title).append(", author=");
      builder.append(this.author).append(", description=").append(this.description).append(')');
      return builder.toString();
   }
}
