/*
 * Login body that Gson writes under the email, password and code keys. It is built only through
 * its constructor and compared field by field.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable login body. The constructor passes every field to Intrinsics.checkNotNullParameter before assigning it.
 */
public final class AuthorizationRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;
    @SerializedName("code")
    private final String code;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorizationRequest)) {
            return false;
        } else {
            AuthorizationRequest that = (AuthorizationRequest) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // Intrinsics.areEqual treats two nulls as equal, though the constructor already keeps
            // nulls out.
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, that.password)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.code, that.code);
            }
        }
    }

    public int hashCode() {
        // Dereferences every field with no null check, relying on the constructor having rejected
        // nulls. The result is (email*31 + password)*31 + code, so hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        int result = this.email.hashCode();
        result = result * 31 + this.password.hashCode();
        return result * 31 + this.code.hashCode();
    }

    public String toString() {
        return "AuthorizationRequest(email=" + this.email + ", password=" + this.password + ", code=" + this.code + ')';
    }

    /**
     * All three Strings are checked before any field is assigned, so a call that is rejected
     * leaves no partly built object.
     */
    public AuthorizationRequest(String email, String password, String code) {
        super();
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(code, "code");
        this.email = email;
        this.password = password;
        this.code = code;
    }

}
