/*
 * Starts playback of a track id through the search view model on the model's dispatcher.
 */
package sybevo;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.all.SybeVoFragment;
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchModelLauncher extends Lambda implements Function1 {
    public final SybeVoFragment fragment;

    public SearchModelLauncher(SybeVoFragment sybeVoFragment) {
        super(1);
        this.fragment = sybeVoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The id is taken from any boxed Number and narrowed to int.
        int intValue = ((Number) obj).intValue();
        SybeVoFragment sybeVoFragment = this.fragment;
        int i = SybeVoFragment.defaultIndex;
        SybeVoViewModel viewModel = sybeVoFragment.getViewModel();
        // Throws NullPointerException before launching anything if the fragment gives no view
        // model.
        Objects.requireNonNull(viewModel);
        // playTrack receives the model and the id; this lambda returns Unit as soon as
        // launchInScope returns.
        viewModel.launchInScope(viewModel.getDispatcher(), (scope, c) -> PlayTrackJobKt.playTrack(viewModel, intValue, (kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}
