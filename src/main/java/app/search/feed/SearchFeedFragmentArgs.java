/*
 * Carries the single navigation argument postsSearchQuery for the search feed screen. It can be
 * built from a Bundle, and equality, hashing and toString are all based on that one string.
 */
package app.search.feed;

import android.os.Bundle;

import app.valrivo.BundleUtilsKt;

import builders.StringBuilders;

import androidx.navigation.NavArgs;

import text.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFeedFragmentArgs implements NavArgs {
    public final String postsSearchQuery;

    public SearchFeedFragmentArgs(String postsSearchQuery) {
        this.postsSearchQuery = postsSearchQuery;
    }

    /**
     * Throws IllegalArgumentException in two cases: when the key is absent, and when it is present
     * but holds null. A bundle with postsSearchQuery set to "jazz" yields args whose query is
     * "jazz".
     */
    public static final SearchFeedFragmentArgs fromBundle(Bundle bundle) {
        if (BundleUtilsKt.containsArgument(bundle, "bundle", SearchFeedFragmentArgs.class, "postsSearchQuery")) {
            String string = bundle.getString("postsSearchQuery");
            if (string != null) {
                return new SearchFeedFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"postsSearchQuery\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"postsSearchQuery\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchFeedFragmentArgs)) {
            return false;
        }
        SearchFeedFragmentArgs searchFeedFragmentArgs = (SearchFeedFragmentArgs) other;
        return Intrinsics.areEqual(this.postsSearchQuery, searchFeedFragmentArgs.postsSearchQuery);
    }

    @Override
    public int hashCode() {
        // Relies on postsSearchQuery being non-null, which fromBundle ensures; the constructor
        // itself does not check it.
        return this.postsSearchQuery.hashCode();
    }

    @Override
    public String toString() {
        return TextFormatter.finish(StringBuilders.create("SearchFeedFragmentArgs(postsSearchQuery="), this.postsSearchQuery, ')');
    }
}
