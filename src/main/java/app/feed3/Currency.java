/*
 * Immutable pair of an int id and a non-null code. Two currencies are equal only when both parts
 * match.
 */
package app.feed3;

import text.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Currency {
    public final String code;
    public final int id;

    public Currency(int id, String code) {
        // code must be non-null because hashCode calls code.hashCode() with no guard.
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.code = code;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Currency)) {
                return false;
            }
            Currency currency = (Currency) obj;
            if (!(this.id == currency.id && Intrinsics.areEqual(this.code, currency.code))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The result is code hash + id·31. For example, id 2 with code "A" gives 65 + 62 = 127.
        return this.code.hashCode() + (Integer.valueOf(this.id).hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Currency(id=");
        sb.append(this.id);
        sb.append(", code=");
        return TextFormatter.appendAndClose(sb, this.code, ')');
    }
}
