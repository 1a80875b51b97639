/*
 * Typed navigation arguments for the post details screen, read from a Bundle and compared by
 * value.
 */
package app.postdetails;

import android.os.Bundle;

import androidx.recyclerview.widget.TextWrapper;

import builders.StringBuilders;

import app.valrivo.BundleUtilsKt;

import androidx.navigation.NavArgs;

public final class PostDetailsFragmentArgs implements NavArgs {
    public final boolean editMode;
    public final int postId;

    public PostDetailsFragmentArgs(int i, boolean z) {
        this.postId = i;
        this.editMode = z;
    }

    /**
     * postId falls back to 0 when containsArgument reports it absent. editMode has no fallback,
     * and its absence throws IllegalArgumentException.
     */
    public static final PostDetailsFragmentArgs fromBundle(Bundle bundle) {
        int i = BundleUtilsKt.containsArgument(bundle, "bundle", PostDetailsFragmentArgs.class, "postId") ? bundle.getInt("postId") : 0;
        if (!bundle.containsKey("editMode")) {
            throw new IllegalArgumentException("Required argument \"editMode\" is missing and does not have an android:defaultValue");
        }
        boolean z = bundle.getBoolean("editMode");
        return new PostDetailsFragmentArgs(i, z);
    }

    /**
     * Two instances are equal only when both postId and editMode match, so (5, true) and (5,
     * false) differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostDetailsFragmentArgs)) {
            return false;
        }
        PostDetailsFragmentArgs postDetailsFragmentArgs = (PostDetailsFragmentArgs) obj;
        if (this.postId != postDetailsFragmentArgs.postId) {
            return false;
        }
        return this.editMode == postDetailsFragmentArgs.editMode;
    }

    /**
     * Multiplies postId by 31 and adds 1 for editMode true or 0 for false. For example, postId 5
     * with editMode true gives 156.
     */
    public int hashCode() {
        int i = this.postId * 31;
        boolean z = this.editMode;
        if (z) {
            z = true;
        }
        return i + (z ? 1 : 0);
    }

    public String toString() {
        return TextWrapper.wrap(StringBuilders.newBuilder("PostDetailsFragmentArgs(postId=").append(this.postId).append(", editMode="), this.editMode, ')');
    }
}
