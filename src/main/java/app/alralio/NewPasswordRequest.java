/*
 * Request body for changing a password, carrying the old and the new one under "old_password" and
 * "password". The constructor passes both through Checks.checkNotNullParameter before storing
 * them, and hashCode relies on that non-null rule.
 */
package app.alralio;

import checks.Checks;
import com.google.gson.annotations.SerializedName;

public final class NewPasswordRequest {

    @SerializedName("old_password")
    private final String oldPassword;

    @SerializedName("password")
    private final String password;

    public NewPasswordRequest(String oldPassword, String password) {
        // The checks run before either field is assigned, so an instance is only built once both
        // parameters have passed.
        Checks.checkNotNullParameter(oldPassword, "oldPassword");
        Checks.checkNotNullParameter(password, "password");
        this.oldPassword = oldPassword;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewPasswordRequest)) return false;

        NewPasswordRequest that = (NewPasswordRequest) other;

        if (!Checks.areEqual(this.oldPassword, that.oldPassword)) return false;
        return Checks.areEqual(this.password, that.password);

    }

    @Override
    public int hashCode() {
        int result = this.oldPassword.hashCode();
        result = 31 * result + this.password.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NewPasswordRequest(");
        builder.append("oldPassword=");
        builder.append(this.oldPassword);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(')');
        return builder.toString();
    }
}
