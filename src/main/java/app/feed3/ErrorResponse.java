/*
 * Carries the error data of a failed response as a Response subtype. It requires a non-null error
 * and takes its equality and hash from that error alone.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse<T> extends Response<T> {

    public final ErrorData error;

    public ErrorResponse(ErrorData error) {
        super(null);
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponse)) {
            return false;
        }
        // Type arguments are erased at runtime, so two responses with different T but equal errors
        // compare equal.
        ErrorResponse<?> that = (ErrorResponse<?>) other;
        return Intrinsics.areEqual(this.error, that.error);
    }

    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        return "ErrorResponse(error=" + this.error + ')';
    }
}
