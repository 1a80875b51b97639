/*
 * Immutable pair of the current result rows and a flag asking for the content to be scrolled to
 * the top, compared and hashed by both.
 */
package app.discovery.mapper;

import builders.StringBuilders;

import format3.ListFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultState
{

    public final boolean shouldScrollContentToTop;
    public final List<SearchResult> searchResults;

    public SearchResultState(boolean shouldScrollContentToTop, List<? extends SearchResult> searchResults)
    {
        Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        this.shouldScrollContentToTop = shouldScrollContentToTop;
        // The list is stored as given, not copied, and the unchecked cast only widens the element
        // type for reading.
        this.searchResults = (List<SearchResult>) searchResults;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof SearchResultState))
        {
            return false;
        }
        SearchResultState that = (SearchResultState) other;
        if (shouldScrollContentToTop != that.shouldScrollContentToTop)
        {
            return false;
        }
        // List equality is element by element in order, so the same rows in another order count as
        // a different state.
        return Intrinsics.areEqual(searchResults, that.searchResults);
    }

    @Override
    public int hashCode()
    {
        // Example: flag true with an empty list gives 31 + 1 = 32, since an empty List hashes to
        // 1.
        int hash = (shouldScrollContentToTop ? 1 : 0) * 31;
        return searchResults.hashCode() + hash;
    }

    @Override
    public String toString()
    {
        return ListFormatter.format(StringBuilders.start("SybeVoResultStateModel(shouldScrollContentToTop=").append(shouldScrollContentToTop).append(", searchResults="), searchResults, ')');
    }

}
