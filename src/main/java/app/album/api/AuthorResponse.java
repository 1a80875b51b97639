/*
 * Holds the author nested in a cover, with one nullable id; equality, the hash and the text form
 * depend only on it.
 */
package app.album.api;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AuthorResponse {
    @SerializedName("id")
    private Integer id;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((AuthorResponse) obj).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        // A null id and an id of 0 both hash to 0 yet are unequal; hash-based collections still
        // tell them apart through equals.
        return num == null ? 0 : num.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AuthorResponse(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
