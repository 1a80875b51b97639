/*
 * Navigation arguments for the comments screen, holding a single int, autoPostId. fromBundle reads
 * the value from a Bundle, and equals and hashCode depend only on that int.
 */
package app.comment;

import android.os.Bundle;

import app.valrivo.BundleUtilsKt;
import androidx.navigation.NavArgs;

public final class CommentsFragmentArgs implements NavArgs {
    public final int autoPostId;

    public CommentsFragmentArgs() {
        autoPostId = 0;
    }

    /**
     * A bundle without the "autoPostId" key gives 0, the same value the no-argument constructor
     * sets, so a stored 0 cannot be told apart from a missing key.
     */
    public static final CommentsFragmentArgs fromBundle(Bundle bundle) {
        int autoPostId;
        if (BundleUtilsKt.containsArgument(bundle, "bundle", CommentsFragmentArgs.class, "autoPostId")) {
            autoPostId = bundle.getInt("autoPostId");
        } else {
            autoPostId = 0;
        }
        return new CommentsFragmentArgs(autoPostId);
    }

    public CommentsFragmentArgs(int autoPostId) {
        this.autoPostId = autoPostId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentsFragmentArgs)) {
            return false;
        }
        CommentsFragmentArgs commentsFragmentArgs = (CommentsFragmentArgs)obj;
        return autoPostId == commentsFragmentArgs.autoPostId;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, which matches equals because both use only autoPostId.
        return autoPostId;
    }

    @Override
    public String toString() {
        return "CommentsFragmentArgs(autoPostId=" + autoPostId + ')';
    }
}
