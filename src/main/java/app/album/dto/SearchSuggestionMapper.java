/*
 * Stateless arity-one function object, shared through INSTANCE, that converts a
 * SearchSuggestionsResponse into a SearchItem.SuggestedSearch carrying its name.
 */
package app.album.dto;

import app.model2.SearchItem;
import app.functions2.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionMapper extends Lambda implements l_2 {
    public static final SearchSuggestionMapper INSTANCE = new SearchSuggestionMapper();

    public SearchSuggestionMapper() {
        super(1);
    }

    // Turns a suggestion with a name into a suggested search item, else null
    @Override
    public Object d(Object obj) {
        SearchSuggestionsResponse searchSuggestionsResponse = (SearchSuggestionsResponse) obj;
        // A null response throws here; only a null name leads to the null result.
        Intrinsics.checkNotNullParameter(searchSuggestionsResponse, "response");
        String name = searchSuggestionsResponse.getName();

        return name != null ? new SearchItem.SuggestedSearch(name) : null;
    }
}
