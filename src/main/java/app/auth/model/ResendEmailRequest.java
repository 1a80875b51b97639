/*
 * Request body that pairs an email with a code, which Gson writes under the keys "email" and
 * "code". Both fields are set once in the constructor, and together they drive equality, hashing
 * and the text form.
 */
package app.auth.model;

import builders.StringBuilders;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import text.TextFormatter;

public final class ResendEmailRequest {
    @SerializedName("code")
    private final String code;
    @SerializedName("email")
    private final String email;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResendEmailRequest)) {
            return false;
        }
        ResendEmailRequest resendEmailRequest = (ResendEmailRequest) obj;
        if (!Intrinsics.areEqual(this.email, resendEmailRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, resendEmailRequest.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly, so both must be non-null here. For example, email
        // "a" (hash 97) and code "b" (hash 98) give 97*31 + 98 = 3105.
        return (this.email.hashCode() * 31) + this.code.hashCode();
    }

    @Override
    public String toString() {
        return TextFormatter.appendAndClose(StringBuilders.startWith("ResendEmailRequest(email=").append(this.email).append(", code="), this.code, ')');
    }

    /**
     * Arguments are stored as given, with no null checks.
     */
    public ResendEmailRequest(String email, String code) {
        this.email = email;
        this.code = code;
    }
}
