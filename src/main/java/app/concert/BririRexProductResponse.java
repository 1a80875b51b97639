/*
 * Wraps a single BririRexResponse read from the JSON key "product" and compares, hashes and prints
 * by that one value.
 */
package app.concert;

import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BririRexProductResponse {

   @SerializedName("product") private BririRexResponse product;


   public final BririRexResponse getProduct() {
      return this.product;
   }

   /**
    * Equal when both wrap equal products, including when both are null; null or any other type is
    * unequal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BririRexProductResponse)) {
         return false;
      } else {
         BririRexProductResponse that = (BririRexProductResponse)other;
         return Intrinsics.areEqual(this.product, that.product);
      }
   }

   /**
    * Agrees with equals: a null product hashes to 0, and otherwise the product's own hash is used.
    */
   @Override
   public int hashCode() {
      BririRexResponse product = this.product;
      return product == null ? 0 : product.hashCode();
   }

   /**
    * Produces "BririRexProductResponse(product=...)", and a null product prints as "null".
    */
   @Override
   public String toString() {
      StringBuilder builder = StringBuilders.create("BririRexProductResponse(product=");
      BririRexResponse product = this.product;
      return builder.append(product).append(')').toString();
   }
}
