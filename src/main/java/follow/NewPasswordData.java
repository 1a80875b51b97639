/*
 * Immutable pair of an old and a new password string, both required to be non-null, with equality
 * and hashing over the two values in position.
 */
package follow;

import builders.StringBuilders;
import text.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class NewPasswordData {

    public final String oldPassword;
    public final String newPassword;

    public NewPasswordData(String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewPasswordData)) {
            return false;
        }
        NewPasswordData newPasswordData = (NewPasswordData) obj;
        return Intrinsics.areEqual(this.oldPassword, newPasswordData.oldPassword) && Intrinsics.areEqual(this.newPassword, newPasswordData.newPassword);
    }

    public int hashCode() {
        // The result is oldPassword's hash times 31 plus newPassword's hash, so swapping the two
        // values generally changes the hash, just as equals compares them by position.
        return this.newPassword.hashCode() + (this.oldPassword.hashCode() * 31);
    }

    /**
     * oldPassword goes into the text as given, and newPassword goes to
     * TextFormatter.appendAndClose with the closing ')', so any log of this string carries the old
     * password.
     */
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("NewPasswordData(oldPassword=");
        builder.append(this.oldPassword);
        builder.append(", newPassword=");
        return TextFormatter.appendAndClose(builder, this.newPassword, ')');
    }
}
