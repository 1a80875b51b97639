/*
 * Gson-mapped currency entry holding a code string and a numeric id, with value semantics. equals
 * checks id and then code, each allowing null. hashCode combines the same two fields in the same
 * order, and toString prints both.
 */
package api.response;

import app.lifecycle.TextAppender;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("id")
    private Integer id;

    public final String getCode() {
        return this.code;
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyResponse)) {
            return false;
        }
        final CurrencyResponse currencyResponse = (CurrencyResponse) other;
        if (!Intrinsics.areEqual(this.id, currencyResponse.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, currencyResponse.code);
    }

    @Override
    public int hashCode() {
        // A null id adds 0 and a null code adds 0. For example, id 5 with a null code gives 5*31 +
        // 0 = 155.
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String code = this.code;
        return hashCode + (code != null ? code.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CurrencyResponse(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", code=");
        // TextAppender receives the builder, the code and ')' and returns the finished text.
        return TextAppender.appendToString(stringBuilder, this.code, ')');
    }
}
