/*
 * Navigation arguments for the tracks screen, carrying one user id read from a Bundle. A bundle
 * without userId and the no-argument constructor both give 0.
 */
package app.tracks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.valrivo.BundleUtilsKt;

import builders.StringBuilders;

import tostring.ToStringHelper;

public final class TracksFragmentArgs implements NavArgs {
    public final int userId;

    public TracksFragmentArgs() {
        this.userId = 0;
    }

    public TracksFragmentArgs(int i) {
        this.userId = i;
    }

    public static final TracksFragmentArgs fromBundle(Bundle bundle) {
        int i;
        // The key is checked before reading, so an absent userId takes the else branch and becomes
        // 0.
        if (BundleUtilsKt.containsArgument(bundle, "bundle", TracksFragmentArgs.class, "userId")) {
            i = bundle.getInt("userId");
        } else {
            i = 0;
        }
        return new TracksFragmentArgs(i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TracksFragmentArgs) || this.userId != ((TracksFragmentArgs) obj).userId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the id itself, e.g. userId 42 hashes to 42, which matches equals comparing
        // only userId.
        return this.userId;
    }

    public String toString() {
        StringBuilder a = StringBuilders.newBuilder("TracksFragmentArgs(userId=");
        return ToStringHelper.finish(a, this.userId, ')');
    }
}
