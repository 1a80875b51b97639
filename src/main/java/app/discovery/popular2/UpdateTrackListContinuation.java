/*
 * Keeps the state of the view model's updateTrackList across its suspensions. label holds the
 * resume point, result holds the value delivered on resumption, and savedValue and savedInt carry
 * data over a suspension. invokeSuspend stores the delivered result, flags label and calls
 * updateTrackList again with this object as its continuation.
 */
package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel", f = "DiscoveryPopularViewModel.kt", l = {207, 211}, m = "updateTrackList")
public final class UpdateTrackListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Object savedValue;
    public int savedInt;
    public final DiscoveryPopularViewModel viewModel;

    public UpdateTrackListContinuation(DiscoveryPopularViewModel discoveryPopularViewModel, kotlin.coroutines.Continuation<? super UpdateTrackListContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryPopularViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption of the suspended function
        this.label |= 0x80000000;
        // Passing this object back lets updateTrackList continue from the stored label.
        return DiscoveryPopularViewModel.updateTrackList(this.viewModel, 0, this);
    }
}
