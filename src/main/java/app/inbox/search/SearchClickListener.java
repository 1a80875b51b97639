/*
 * Handles clicks on the inbox user search screen, with two views sharing this class and told apart
 * by the mode given at construction. Mode 0 makes the search field focusable and asks it for
 * focus. Any other mode pops the navigation stack by one step through the fragment's
 * NavController.
 */
package app.inbox.search;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import com.torvevo.show4me.R;
import com.torvevo.show4me.inbox.client.search.InboxUserSearchFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final InboxUserSearchFragment fragment;

    public SearchClickListener(InboxUserSearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 focuses the search field, any other mode navigates back.
        switch (this.mode) {
            case 0: {
                final Fragment fragmentCopy = this.fragment;
                int i = InboxUserSearchFragment.DEFAULT_INDEX;
                // Focusable is set before requestFocus because Android refuses focus requests on
                // views that are not focusable.
                View view2 = fragmentCopy.getView();
                ((SearchView) (view2 == null ? null : view2.findViewById(R.id.searchView))).setFocusable(true);
                View view3 = fragmentCopy.getView();
                ((SearchView) (view3 == null ? null : view3.findViewById(R.id.searchView))).requestFocus();
                return;
            }
            default: {
                final InboxUserSearchFragment fragmentCopy = this.fragment;
                int i = InboxUserSearchFragment.DEFAULT_INDEX;
                NavController controller = NavHostFragment.findNavController(fragmentCopy);
                // navigateUp reports whether a destination was popped, and that result is not
                // used.
                controller.navigateUp();
                return;
            }
        }
    }
}
