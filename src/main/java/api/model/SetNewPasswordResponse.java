/*
 * Holds the email returned after a password change, read by Gson from the email key. equals and
 * hashCode both accept a null email.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SetNewPasswordResponse {
    @SerializedName("email")
    private String email;

    public final String getEmail() {
        return this.email;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetNewPasswordResponse)) {
            return false;
        } else {
            SetNewPasswordResponse that = (SetNewPasswordResponse) other;
            return Intrinsics.areEqual(this.email, that.email);
        }
    }

    public int hashCode() {
        // A null email hashes to 0, so two responses without an email are equal and have the same
        // hash.
        return this.email == null ? 0 : this.email.hashCode();
    }

    public String toString() {
        return "SetNewPasswordResponse(email=" + this.email + ')';
    }

}
