/*
 * Reacts to a boolean toggle on a concert header by starting a request through the fragment's
 * viewer view model: ApplaudPostCoroutine does the repository call for the header's autoPostId,
 * the success step is a no-op, and ApplaudResultCoroutine reports errors.
 */
package app.concert.online;

import app.concert2.ConcertItem;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerFragment;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ApplaudToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CfConcertOnlineViewerFragment $this_bindViewModel;
    public final ConcertItem.HeaderModel $this_with;

    public ApplaudToggleHandler(CfConcertOnlineViewerFragment cfConcertOnlineViewerFragment, ConcertItem.HeaderModel headerModel) {
        super(1);
        this.$this_bindViewModel = cfConcertOnlineViewerFragment;
        this.$this_with = headerModel;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing means a null Boolean throws here, before any request starts.
        boolean booleanValue = bool.booleanValue();
        CfConcertOnlineViewerViewModel viewerViewModel = this.$this_bindViewModel.getViewerViewModel();
        // The post id comes from the header model captured at construction, not from the view
        // model.
        int i = this.$this_with.autoPostId;
        Objects.requireNonNull(viewerViewModel);
        // The two leading nulls and the lambda that ignores both its arguments leave only the
        // request and error steps doing work; the same view model instance is handed to both
        // coroutines.
        viewerViewModel.performComplexRequest(null, null, new ApplaudPostCoroutine(booleanValue, viewerViewModel, i, null), (d, c) -> kotlin.Unit.INSTANCE, new ApplaudResultCoroutine(viewerViewModel, null));
        return Unit.INSTANCE;
    }
}
