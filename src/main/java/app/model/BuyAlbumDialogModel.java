/*
 * Holds one immutable set of album purchase details with value semantics. The constructor requires
 * every String field to be non-null, so artistId is the only nullable field, and hashCode can call
 * hashCode on the strings directly. equals, hashCode and toString cover the same nine fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class BuyAlbumDialogModel {
   public final int id;
   public final String image;
   public final String title;
   public final String artist;
   /**
    * Boxed and not checked, so it may be null. equals and hashCode treat null as a value of its
    * own.
    */
   public final Integer artistId;
   public final String type;
   public final double minPrice;
   public final String currency;
   public final boolean isAlbumCroudFund;

   public BuyAlbumDialogModel(int id, String image, String title, String artist, Integer artistId, String type, double minPrice, String currency, boolean isAlbumCroudFund) {
      Intrinsics.checkNotNullParameter(image, "image");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(artist, "artist");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(currency, "currency");
      this.id = id;
      this.image = image;
      this.title = title;
      this.artist = artist;
      this.artistId = artistId;
      this.type = type;
      this.minPrice = minPrice;
      this.currency = currency;
      this.isAlbumCroudFund = isAlbumCroudFund;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BuyAlbumDialogModel(id=").append(this.id).append(", image=").append(this.image).append(", title=");
      builder.append(this.title).append(", artist=").append(this.artist).append(", artistId=");
      builder.append(this.artistId).append(", type=").append(this.type).append(", minPrice=");
      builder.append(this.minPrice).append(", currency=").append(this.currency).append(", isAlbumCroudFund=");
      builder.append(this.isAlbumCroudFund).append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      int result = this.id * 31;
      result = (this.image.hashCode() + result) * 31;
      result = (this.title.hashCode() + result) * 31;
      result = (this.artist.hashCode() + result) * 31;
      result = (result + (this.artistId == null ? 0 : this.artistId.hashCode())) * 31;
      result = (this.type.hashCode() + result) * 31;
      // The double is hashed the way Double.hashCode does it: its 64 raw bits are folded by XOR of
      // the high and low halves. For 1.0 the bits are 0x3FF0000000000000, so the fold gives
      // 0x3FF00000, while 0.0 folds to 0.
      long minPriceBits = Double.doubleToLongBits(this.minPrice);
      result = (this.currency.hashCode() + (result + (int)(minPriceBits ^ minPriceBits >>> 32)) * 31) * 31;
      return result + (this.isAlbumCroudFund ? 1 : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BuyAlbumDialogModel)) {
         return false;
      } else {
         BuyAlbumDialogModel that = (BuyAlbumDialogModel)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artist, that.artist)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artistId, that.artistId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (!Intrinsics.areEqual((Object) this.minPrice, that.minPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currency, that.currency)) {
            return false;
         } else {
            return this.isAlbumCroudFund == that.isAlbumCroudFund;
         }
      }
   }
}
