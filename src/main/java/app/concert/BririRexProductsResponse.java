/*
 * Holds the list read from the JSON key "products", each element a BririRexProductResponse, and
 * compares, hashes and prints by that list alone.
 */
package app.concert;

import builders.StringBuilders;
import format3.ListFormatter;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BririRexProductsResponse {

   @SerializedName("products") private List<BririRexProductResponse> products;


   /**
    * Returns the stored list, which is null rather than empty when the key was missing.
    */
   public final List<BririRexProductResponse> getProducts() {
      return this.products;
   }

   /**
    * Lists compare element by element in order, so the same products in a different order are
    * unequal; two null lists are equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BririRexProductsResponse)) {
         return false;
      } else {
         BririRexProductsResponse that = (BririRexProductsResponse)other;
         return Intrinsics.areEqual(this.products, that.products);
      }
   }

   @Override
   public int hashCode() {
      List<BririRexProductResponse> products = this.products;
      return products == null ? 0 : products.hashCode();
   }

   /**
    * The output starts "BririRexProductsResponse(products=", and the list text and closing
    * ')' come from ListFormatter.
    */
   @Override
   public String toString() {
      StringBuilder builder = StringBuilders.create("BririRexProductsResponse(products=");
      List<BririRexProductResponse> products = this.products;
      return ListFormatter.appendAndClose(builder, products, ')');
   }
}
