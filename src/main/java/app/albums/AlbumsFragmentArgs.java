/*
 * Holds the albums screen's one navigation argument, a user id, and reads it back from a Bundle;
 * equality, hash code and text form all depend on that id alone.
 */
package app.albums;

import android.os.Bundle;

import args.BundleArgs;

public final class AlbumsFragmentArgs implements androidx.navigation.NavArgs {
    public final int userId;

    public AlbumsFragmentArgs() {
        this.userId = 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AlbumsFragmentArgs) && this.userId == ((AlbumsFragmentArgs) other).userId;
    }

    public int hashCode() {
        return this.userId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AlbumsFragmentArgs(userId=");
        sb.append(this.userId);
        sb.append(')');
        return sb.toString();
    }

    public AlbumsFragmentArgs(int userId) {
        this.userId = userId;
    }

    public static final AlbumsFragmentArgs fromBundle(Bundle bundle) {
        // If the hasArgument check finds no userId, the id falls back to 0, the same value the
        // no-argument constructor sets.
        int i = BundleArgs.hasArgument(bundle, "bundle", AlbumsFragmentArgs.class, "userId") ? bundle.getInt("userId") : 0;
        return new AlbumsFragmentArgs(i);
    }
}
