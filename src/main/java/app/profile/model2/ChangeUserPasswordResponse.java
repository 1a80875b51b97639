/*
 * Wraps the single password_at value of a Gson-read response and bases equality, hashing and text
 * on it; an absent key leaves null, which hashes as 0 and equals only another null.
 */
package app.profile.model2;

import com.google.gson.annotations.SerializedName;

import app.content.model.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeUserPasswordResponse {

    @SerializedName("password_at")
    private Integer passwordAt;

    public final Integer getPasswordAt() {
        return this.passwordAt;
    }

    public final String toString() {
        // StringAppender.appendIntAndChar receives the prefixed builder, the value and the closing
        // parenthesis, and its result is returned.
        return StringAppender.appendIntAndChar(new StringBuilder("ChangeUserPasswordResponse(passwordAt="), this.passwordAt, ')');
    }

    public final int hashCode() {
        Integer num = this.passwordAt;
        return num == null ? 0 : num.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeUserPasswordResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordAt, ((ChangeUserPasswordResponse) obj).passwordAt)) {
            return false;
        }
        return true;
    }
}
