/*
 * Holds one nullable Integer, userTypeId, as an immutable value. Equality, hash and text all come
 * from that single field, so two tokens that both hold null are equal and both hash to 0.
 */
package app.feed3;

import app.content.model.StringAppender;
import kotlin.jvm.internal.Intrinsics;

public final class CheckToken {
    public final Integer userTypeId;

    public CheckToken(Integer userTypeId) {
        this.userTypeId = userTypeId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckToken)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two null ids match, and a null id never equals a
        // number.
        return Intrinsics.areEqual(this.userTypeId, ((CheckToken) obj).userTypeId);
    }

    public int hashCode() {
        Integer userTypeId = this.userTypeId;
        if (userTypeId == null) {
            return 0;
        }
        return userTypeId.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckToken(userTypeId=");
        return StringAppender.appendIntAndChar(sb, this.userTypeId, ')');
    }
}
