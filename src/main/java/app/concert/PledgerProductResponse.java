/*
 * Gson-bound holder of the single JSON field count, with equals, hashCode and toString based on
 * that value.
 */
package app.concert;

import app.content.model.StringAppender;
import builders.StringBuilders;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PledgerProductResponse {
    @SerializedName("count")
    private Integer count;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PledgerProductResponse)) {
            return false;
        }
        PledgerProductResponse other = (PledgerProductResponse) obj;
        // Intrinsics.areEqual treats two null counts as equal, so two responses without a count
        // are equal.
        if (!Intrinsics.areEqual(this.count, other.count)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.count;
        // A null count hashes to 0, the same as a count of 0. That collision is allowed because
        // equals still tells the two apart.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public String toString() {
        return StringAppender.appendIntAndChar(StringBuilders.newBuilder("PledgerProductResponse(count="), this.count, ')');
    }
}
