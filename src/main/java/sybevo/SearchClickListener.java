/*
 * Click handler shared by several views of the search screen; the actionId fixed at construction
 * picks one of four actions on the held fragment. Id 0 navigates up. Id 1 hides the suggestions
 * container, clears focus from the search field and calls setBackEnabled(false). Id 2 clears
 * focus, sets isSearching to false, emits a navigation event and launches the suggestion-request
 * job. Any other id makes the search field focusable and focuses it.
 */
package sybevo;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener
{
    /**
     * Every value other than 0, 1 and 2 falls through to the default branch.
     */
    public final int actionId;
    public final SybeVoFragment fragment;

    @Override
    public final void onClick(View view)
    {
        int actionId = this.actionId;
        View noView = null;
        switch(actionId)
        {
        case 0:
            {
                SybeVoFragment fragment = this.fragment;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // findNavController throws unless the fragment sits in a navigation host, so this
                // click must arrive while the fragment is attached.
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.navigateUp();
                return;
            }

        case 1:
            {
                SybeVoFragment fragment = this.fragment;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View rootView = fragment.getView();
                View suggestionsContainer;
                if(rootView == null)
                    suggestionsContainer = null;
                else
                    suggestionsContainer = rootView.findViewById(R.id.searchSuggestionsContainer);
                // Throws if the fragment has no view or the container is missing from it, instead
                // of failing later inside setVisible.
                Intrinsics.checkNotNullExpressionValue(suggestionsContainer, "searchSuggestionsContainer");
                ViewUtils.setVisible(suggestionsContainer, false);
                View searchRoot = fragment.getView();
                ((SearchView) (searchRoot != null ? searchRoot.findViewById(R.id.searchView) : noView)).clearFocus();
                // This matches SearchObserver, which passes true to setBackEnabled only while
                // suggestions are both non-empty and shown with the field focused.
                fragment.setBackEnabled(false);
                return;
            }

        case 2:
            {
                SybeVoFragment fragment = this.fragment;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View rootView = fragment.getView();
                ((SearchView) (rootView == null ? null : rootView.findViewById(R.id.searchView))).clearFocus();
                SybeVoViewModel model = fragment.getViewModel();
                // The flag is reset first, before the navigation event is emitted and before the
                // job starts.
                coroutines.CoroutinesKtKt.setIfChanged(model.isSearching, Boolean.FALSE);
                // The event carries Unit, so only the fact that it fired matters, not its value.
                model.navigationEvents.setValue(Unit.INSTANCE);
                // The job sets isSearching when the request dialog closes, so it runs on the main thread.
                model.launchInScope(kotlinx.coroutines.Dispatchers.getMain(), (scope, c) -> RequestSuggestionJobKt.requestSuggestionJob(model, (kotlin.coroutines.Continuation) c));
                return;
            }

        default:
            {
                Fragment fragment = this.fragment;
                int defaultIndex = SybeVoFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The field is made focusable before requestFocus, because a view that cannot take
                // focus ignores that request.
                View rootView = fragment.getView();
                ((SearchView) (rootView == null ? null : rootView.findViewById(R.id.searchView))).setFocusable(true);
                View searchRoot = fragment.getView();
                ((SearchView) (searchRoot != null ? searchRoot.findViewById(R.id.searchView) : noView)).requestFocus();
                return;
            }
        }
    }

    /**
     * The fragment is held for the listener's whole life, and each click reads its current view.
     */
    public SearchClickListener(SybeVoFragment fragment, int actionId)
    {
        this.actionId = actionId;
        this.fragment = fragment;
    }

}
