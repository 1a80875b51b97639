/*
 * Serves three different buttons of the popular discovery fragment with one listener class; the
 * action is picked by the clickType passed in when the listener is made. Type 0 makes the search
 * view focusable and gives it focus. Type 1 hides the search suggestions container and then turns
 * off the fragment's back handling. Any other value asks the fragment to clear the search. Each
 * case looks up its views from the fragment's root view at click time, so the fragment must have a
 * view when a click arrives.
 */
package app.discovery.popular2;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;

import app.ui2.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryPopularClickListener implements View.OnClickListener {
    /**
     * 0 focuses the search field, 1 hides the suggestions, and any other value clears the search.
     */
    public final int clickType;
    public final DiscoveryPopularFragment fragment;

    public DiscoveryPopularClickListener(DiscoveryPopularFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int clickType = this.clickType;
        // Serves as the null fallback for both view lookups, and case 1 stores the found container
        // in it.
        View container = null;
        switch (clickType) {
            case 0: {
                // Focus the search field
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The lookup result is cast and used without a null check, so this case needs the
                // fragment's view and the search view to exist.
                View rootView = fragment.getView();
                ((SearchView) (rootView == null ? null : rootView.findViewById(R.id.discoveryPopularSv)))
                        .setFocusable(true);
                // The root view is read again for the focus request; it is not reused from the
                // lookup above.
                View focusRootView = fragment.getView();
                ((SearchView) (focusRootView != null ? focusRootView.findViewById(R.id.discoveryPopularSv) : container))
                        .requestFocus();
                return;
            }
            case 1: {
                // Hide the search suggestions
                DiscoveryPopularFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View rootView = fragment.getView();
                if (rootView != null) {
                    container = rootView.findViewById(R.id.searchSuggestionsContainer);
                }
                // This throws when the fragment has no view or the container is not found, so the
                // suggestions are only hidden while the view exists.
                Intrinsics.checkNotNullExpressionValue(container, "searchSuggestionsContainer");
                ViewUtils.setVisible(container, false);
                // The suggestions are hidden before back handling for them is switched off.
                fragment.setBackEnabled(false);
                return;
            }
            default: {
                // Reached for every clickType other than 0 and 1.
                DiscoveryPopularFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cancel button clears the search and its focus.
                fragment.clearSearch();
                return;
            }
        }
    }
}
