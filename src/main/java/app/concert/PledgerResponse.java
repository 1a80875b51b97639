/*
 * Gson-bound response that pairs an author with a product summary, and only the author has a
 * getter. equals, hashCode and toString all use product and then author, and null parts compare
 * equal and hash as 0.
 */
package app.concert;

import api.response.AuthorResponse;
import builders.StringBuilders;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PledgerResponse {

    @SerializedName("author")
    private AuthorResponse author;
    @SerializedName("product")
    private PledgerProductResponse product;

    public final AuthorResponse getAuthor() {
        return author;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PledgerResponse)) {
            return false;
        }
        PledgerResponse other = (PledgerResponse) obj;
        // areEqual accepts two nulls as equal, so two responses with neither field set compare
        // equal.
        if (!Intrinsics.areEqual(this.product, other.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, other.author)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PledgerProductResponse pledgerProductResponse = this.product;
        int i = 0;
        // The hash is 31 * hash(product) + hash(author). For example, a product hashing to 2 with
        // a null author gives 62, and both null gives 0.
        int hashCode = (pledgerProductResponse == null ? 0 : pledgerProductResponse.hashCode()) * 31;
        AuthorResponse authorResponse = this.author;
        if (authorResponse != null) {
            i = authorResponse.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Prints the product first, then the author. For example, an empty response prints as
        // PledgerResponse(product=null, author=null).
        StringBuilder a = StringBuilders.newBuilder("PledgerResponse(product=");
        a.append(this.product);
        a.append(", author=");
        a.append(this.author);
        a.append(')');
        return a.toString();
    }
}
