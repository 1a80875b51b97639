/*
 * Immutable body that pairs an email with a code under the email and code keys. equals compares
 * both with Intrinsics.areEqual and returns false as soon as the email differs.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("code")
    private final String code;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResetPasswordRequest)) {
            return false;
        } else {
            ResetPasswordRequest that = (ResetPasswordRequest) other;
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.code, that.code);
            }
        }
    }

    public int hashCode() {
        // The result is 31 times the email hash plus the code hash, so hashes 2 and 7 give 2*31+7
        // = 69.
        int result = this.email.hashCode();
        return result * 31 + this.code.hashCode();
    }

    public String toString() {
        return "ResetPasswordRequest(email=" + this.email + ", code=" + this.code + ')';
    }

    /**
     * Fields are assigned without going through Intrinsics.checkNotNullParameter. A null email or code makes hashCode throw
     * NullPointerException.
     */
    public ResetPasswordRequest(String email, String code) {
        super();
        this.email = email;
        this.code = code;
    }

}
