/*
 * Carries the single searchText navigation argument for the search fragment, with value equality
 * on that text.
 */
package sybevo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.valrivo.BundleUtilsKt;
import app.lifecycle.TextAppender;

import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class SybeVoFragmentArgs implements NavArgs {
    /**
     * May be null: fromBundle stores whatever getString returns for the key.
     */
    public final String searchText;

    public SybeVoFragmentArgs(String searchText) {
        this.searchText = searchText;
    }

    public static final SybeVoFragmentArgs fromBundle(Bundle bundle) {
        // The key must be present, even when its value is null; presence is decided by
        // containsArgument.
        if (BundleUtilsKt.containsArgument(bundle, "bundle", SybeVoFragmentArgs.class, "searchText")) {
            return new SybeVoFragmentArgs(bundle.getString("searchText"));
        }
        // A missing key is an error, since this argument has no default.
        throw new IllegalArgumentException("Required argument \"searchText\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SybeVoFragmentArgs)) {
            return false;
        }
        // Uses null-aware equality, so two instances whose text is null compare equal.
        if (!Intrinsics.areEqual(this.searchText, ((SybeVoFragmentArgs) obj).searchText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.searchText;
        if (str == null) {
            // Null text hashes to 0, in line with equals treating two nulls as equal.
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        // Produces the prefix, the text and a closing parenthesis, e.g. text "rock" gives
        // SybeVoFragmentArgs(searchText=rock).
        return TextAppender.appendToString(StringBuilders.start("SybeVoFragmentArgs(searchText="), this.searchText, ')');
    }
}
