/*
 * Feeds the search field's text into the inbox search view model's queryFlow, emptying the shown
 * results first so old matches are gone while the new query runs. Submitting also calls openDialog
 * and takes focus off the field. Editing is ignored for one change while the fragment's
 * skipQueryChange flag is set.
 */
package app.inbox.search;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.inbox.client.search.InboxUserSearchFragment;
import com.torvevo.show4me.inbox.client.search.InboxUserSearchViewModel;

import java.util.Objects;

import kotlin.collections.EmptyList;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final InboxUserSearchFragment fragment;

    public SearchQueryListener(InboxUserSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String value) {
        final InboxUserSearchFragment fragmentCopy = this.fragment;
        fragmentCopy.openDialog();
        View rootView = fragmentCopy.getView();
        ((SearchView) (rootView == null ? null : rootView.findViewById(R.id.searchView))).clearFocus();
        fragmentCopy.getAdapter().submitList(EmptyList.INSTANCE, null);
        InboxUserSearchViewModel viewModel = fragmentCopy.getViewModel();
        Objects.requireNonNull(viewModel);
        // A null submit still clears the list but sends nothing, whereas typing turns null into an
        // empty string.
        if (value != null) {
            viewModel.queryFlow.offer(value);
        }
        // Returning true tells SearchView the submit was handled, so its default action does not
        // run.
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String value) {
        final InboxUserSearchFragment fragmentCopy = this.fragment;
        if (!fragmentCopy.skipQueryChange) {
            fragmentCopy.getAdapter().submitList(EmptyList.INSTANCE, null);
            fragmentCopy.getViewModel().queryFlow.offer(value == null ? "" : value);
        }
        // The flag is reset after every change, so it suppresses just one callback.
        fragmentCopy.skipQueryChange = false;
        return true;
    }
}
