/*
 * Immutable body that carries only a new password under the password key. equals compares it with
 * Intrinsics.areEqual, which treats two nulls as equal.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NewPasswordRequest {
    @SerializedName("password")
    private final String password;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewPasswordRequest)) {
            return false;
        } else {
            NewPasswordRequest that = (NewPasswordRequest) other;
            return Intrinsics.areEqual(this.password, that.password);
        }
    }

    public int hashCode() {
        return this.password.hashCode();
    }

    public String toString() {
        // The password appears in the returned string as given, and a null password prints as
        // null.
        return "NewPasswordRequest(password=" + this.password + ')';
    }

    /**
     * password is assigned without going through Intrinsics.checkNotNullParameter. A null password makes hashCode throw
     * NullPointerException.
     */
    public NewPasswordRequest(String password) {
        super();
        this.password = password;
    }
}
