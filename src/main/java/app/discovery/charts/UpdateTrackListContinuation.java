/*
 * Continuation that keeps the state of the view model's updateTrackState suspend function between
 * suspensions: the tracks and offset locals, the latest result and a flags word. On resume,
 * invokeSuspend records the result and calls updateTrackState again with this same object, so it
 * continues from its saved point.
 */
package app.discovery.charts;

import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel", f = "DiscoveryDetailsChartsViewModel.kt", l = {161, 165}, m = "updateTrackList")
public final class UpdateTrackListContinuation extends ContinuationImpl {
    public Object tracks;
    public int offset;
    // Holds the value or failure that the function was resumed with; updateTrackState reads it
    // when it continues.
    public Object result;
    public int flags;
    public final DiscoveryDetailsChartsViewModel model;

    public UpdateTrackListContinuation(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Continuation<? super UpdateTrackListContinuation> continuation) {
        super((Continuation) continuation);
        this.model = discoveryDetailsChartsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the state so the suspend function resumes instead of starting over
        this.flags |= Integer.MIN_VALUE;
        return this.model.updateTrackState(0, this);
    }
}
