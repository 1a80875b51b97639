package app.inbox.search;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.inbox.client.search.InboxUserSearchFragment;
import com.torvevo.show4me.inbox.client.search.InboxUserSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadSearchAction extends Lambda<Unit> implements Function0<Unit> {
    public final InboxUserSearchFragment fragment;

    public ReloadSearchAction(InboxUserSearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Starts loading the next page only when the view model knows one.
    @Override
    public Unit invoke() {
        final InboxUserSearchFragment inboxUserSearchFragment = this.fragment;
        int i = InboxUserSearchFragment.DEFAULT_INDEX;
        InboxUserSearchViewModel viewModel = inboxUserSearchFragment.getViewModel();
        Number nextPage = viewModel.pendingRequestId;
        if (nextPage != null) {
            // The number itself is discarded. Only whether nextPage is null matters.
            nextPage.intValue();
            // Each call launches a new job and replaces the stored searchJob reference, which a
            // new query cancels.
            viewModel.searchJob = GetMoreSearchResultsCoroutineKt.launchMoreSearchResults(viewModel);
        }
        return Unit.INSTANCE;
    }
}
