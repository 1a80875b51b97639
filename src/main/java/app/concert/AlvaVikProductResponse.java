/*
 * Wraps a single AlvaVikResponse under the JSON key product. Gson fills it, and equality, hashing
 * and printing all delegate to that one nested value.
 */
package app.concert;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AlvaVikProductResponse {
    @SerializedName("product")
    private AlvaVikResponse product;

    public final AlvaVikResponse getProduct() {
        return this.product;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlvaVikProductResponse)) {
            return false;
        }
        AlvaVikProductResponse alvaVikProductResponse = (AlvaVikProductResponse) obj;
        if (!Intrinsics.areEqual(this.product, alvaVikProductResponse.product)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An absent product hashes to 0. Otherwise the nested object's own hash is used unchanged.
        return this.product == null ? 0 : this.product.hashCode();
    }

    @Override
    public String toString() {
        return "AlvaVikProductResponse(product=" + this.product + ')';
    }
}
