/*
 * Callback that takes an integer and launches a PlayTrackCoroutine in the results view model's
 * scope. That coroutine is built from the view model and the integer, and runs on the view model's
 * dispatcher. invoke returns Unit without waiting for the coroutine.
 */
package discovery.search.coroutines;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsFragment;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddTrackToLibraryAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SybeVoResultsFragment fragment;

    public AddTrackToLibraryAction(SybeVoResultsFragment sybeVoResultsFragment) {
        super(1);
        this.fragment = sybeVoResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        // Unboxing throws NullPointerException if a null Integer is passed.
        int intValue = num.intValue();
        SybeVoResultsFragment sybeVoResultsFragment = this.fragment;
        int i = SybeVoResultsFragment.DEFAULT_FLAG;
        SybeVoResultsViewModel resultsViewModel = sybeVoResultsFragment.getResultsViewModel();
        // Stops with NullPointerException here if the fragment returns no view model, before
        // anything is launched.
        Objects.requireNonNull(resultsViewModel);
        // The lambda captures intValue. For example, invoke(7) launches new
        // PlayTrackCoroutine(viewModel, 7).
        resultsViewModel.launchInScope(resultsViewModel.getDispatcher(), (scope, c) -> new PlayTrackCoroutine(resultsViewModel, intValue).invoke((kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}
