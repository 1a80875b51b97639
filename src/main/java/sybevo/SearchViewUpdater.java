/*
 * Fills the search box when a suggested search is picked.
 */
package sybevo;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.discovery.mapper.Suggestion;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchViewUpdater extends Lambda implements Function1 {
    public final SybeVoFragment fragment;

    public SearchViewUpdater(SybeVoFragment sybeVoFragment) {
        super(1);
        this.fragment = sybeVoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Suggestion suggestion = (Suggestion) obj;
        // A null suggestion fails here with a NullPointerException.
        Intrinsics.checkNotNullParameter(suggestion, "it");
        // Only SuggestedSearch acts; every other Suggestion subtype leaves the search view
        // untouched.
        boolean z = suggestion instanceof Suggestion.SuggestedSearch;
        if (z) {
            View view = this.fragment.getView();
            // Finds the SearchView in the fragment's current view hierarchy by its id.
            SearchView searchView = (SearchView) (view == null ? null : view.findViewById(R.id.searchView));
            // The second argument true also submits the query, so picking a suggestion runs the
            // search right away rather than just editing the text.
            searchView.setQuery(((Suggestion.SuggestedSearch) suggestion).text, true);
        }
        return Unit.INSTANCE;
    }
}
