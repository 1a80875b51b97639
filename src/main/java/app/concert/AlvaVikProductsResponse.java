/*
 * Parses a JSON array under the key products into a list of AlvaVikProductResponse wrappers. Each
 * element is unwrapped through its getProduct call.
 */
package app.concert;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AlvaVikProductsResponse {
    @SerializedName("products")
    private List<AlvaVikProductResponse> products;

    /**
     * Returns the stored list, or null when the key was missing. An empty JSON array gives an
     * empty list, not null.
     */
    public final List<AlvaVikProductResponse> getProducts() {
        return this.products;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlvaVikProductsResponse)) {
            return false;
        }
        AlvaVikProductsResponse alvaVikProductsResponse = (AlvaVikProductsResponse) obj;
        if (!Intrinsics.areEqual(this.products, alvaVikProductsResponse.products)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash, which combines its elements in order. An absent list hashes to
        // 0.
        return this.products == null ? 0 : this.products.hashCode();
    }

    @Override
    public String toString() {
        return "AlvaVikProductsResponse(products=" + this.products + ')';
    }
}
