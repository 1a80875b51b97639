/*
 * Request body for changing the account email: the new address plus the current password, written
 * as "new_email" and "password". The constructor sets both once and accepts nulls.
 */
package app.alralio;

import checks.Checks;
import com.google.gson.annotations.SerializedName;

public final class NewEmailRequest {

    @SerializedName("new_email")
    private final String newEmail;

    @SerializedName("password")
    private final String password;

    public NewEmailRequest(String newEmail, String password) {
        this.newEmail = newEmail;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewEmailRequest)) return false;

        NewEmailRequest that = (NewEmailRequest) other;

        if (!Checks.areEqual(this.newEmail, that.newEmail)) return false;
        return Checks.areEqual(this.password, that.password);

    }

    @Override
    public int hashCode() {
        // Both strings are dereferenced here, so hashing needs non-null values, even though the
        // constructor does not check them. For example, new email "a" and password "b" give
        // 31*97+98 = 3105.
        int result = this.newEmail.hashCode();
        result = 31 * result + this.password.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NewEmailRequest(");
        builder.append("newEmail=");
        builder.append(this.newEmail);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(')');
        return builder.toString();
    }
}
