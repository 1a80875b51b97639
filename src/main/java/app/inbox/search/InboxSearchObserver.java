/*
 * Observes data for the inbox user search screen, with one class serving two observations chosen
 * by the mode given at construction. In mode 0 the value is the result list: the empty-results
 * text is shown when the list is null or empty, and the list is handed to the fragment's adapter.
 * In any other mode the value is a Boolean loading flag that shows or hides the progress
 * container.
 */
package app.inbox.search;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.inbox.client.search.InboxUserSearchFragment;

import java.util.List;

public final class InboxSearchObserver implements Observer {
    /**
     * 0 selects the results branch, and every other value selects the loading branch.
     */
    public final int mode;
    public final InboxUserSearchFragment fragment;

    public InboxSearchObserver(InboxUserSearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        View view = null;
        // Mode 0 observes search results, any other mode observes the loading state.
        switch (mode) {
            case 0: {
                final InboxUserSearchFragment fragmentCopy = this.fragment;
                List list = (List) obj;
                int i = InboxUserSearchFragment.DEFAULT_INDEX;
                View rootView = fragmentCopy.getView();
                // The lookup is skipped when the fragment has no view, and a null view is then
                // passed on to setVisible.
                View findViewById = rootView == null ? null : rootView.findViewById(R.id.inboxSearchEmptyTextTv);
                ViewUtils.setVisible(findViewById, list == null || list.isEmpty());
                // ListAdapter diffs the new list against the shown one, and a null list clears it.
                fragmentCopy.getAdapter().submitList(list, null);
                return;
            }
            default: {
                final Fragment fragmentCopy = this.fragment;
                Boolean isLoading = (Boolean) obj;
                int i = InboxUserSearchFragment.DEFAULT_INDEX;
                // A null flag leaves the progress view as it is.
                if (isLoading != null) {
                    boolean booleanValue = isLoading;
                    View rootView = fragmentCopy.getView();
                    if (rootView != null) {
                        view = rootView.findViewById(R.id.progressContainer);
                    }
                    ViewUtils.setVisible(view, booleanValue);
                }
                return;
            }
        }
    }
}
