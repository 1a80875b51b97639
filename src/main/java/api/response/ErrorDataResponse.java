/*
 * Immutable Gson-mapped pair of a field name and a message string. Its equals, hashCode and
 * toString are all value-based, and each of them accepts null fields.
 */
package api.response;

import app.lifecycle.TextAppender;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDataResponse {

    @SerializedName("field")
    private final String field;

    @SerializedName("message")
    private final String message;

    public ErrorDataResponse(String field, String message) {
        this.field = field;
        this.message = message;
    }

    public final String getField() {
        return this.field;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorDataResponse)) {
            return false;
        }
        final ErrorDataResponse errorDataResponse = (ErrorDataResponse) other;
        // Intrinsics.areEqual counts two nulls as equal. So two instances with both fields null
        // are equal to each other.
        if (!Intrinsics.areEqual(this.field, errorDataResponse.field)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, errorDataResponse.message);
    }

    @Override
    public int hashCode() {
        String field = this.field;
        // The field's hash is multiplied by 31 before the message's hash is added. Nulls count as
        // 0, so an instance with both fields null hashes to 0.
        int hashCode = (field == null ? 0 : field.hashCode()) * 31;
        String message = this.message;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ErrorDataResponse(field=");
        stringBuilder.append(this.field);
        stringBuilder.append(", message=");
        // TextAppender appends the message and the closing parenthesis, then returns the resulting
        // string.
        return TextAppender.appendToString(stringBuilder, this.message, ')');
    }
}
