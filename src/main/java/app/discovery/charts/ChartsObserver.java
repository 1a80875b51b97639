/*
 * One Observer class serves all four live data streams the charts fragment watches, and observerId
 * picks the branch. Id 0 handles the charts list, 1 the page index, 2 the added-track title, and
 * any other id messages. The fragment registers ids 0 to 3 in onViewCreated. Branches 0 and 1 both
 * end in scrollToSavedPosition, so the saved position is applied whether the list or the index
 * arrives last.
 */
package app.discovery.charts;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvevo.show4me.R;

import java.util.List;

import app.feed3.Message2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import app.refresh.InfoView;
import library.events.LibraryAnalyticsManager;
import discovery.chart.DiscoveryChartDetailsAdapter;

public final class ChartsObserver implements Observer {
    // Selects which of the view model's live data values this observer handles
    public final int observerId;
    public final DiscoveryDetailsChartsFragment fragment;

    public ChartsObserver(DiscoveryDetailsChartsFragment fragment, int observerId) {
        this.observerId = observerId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (observerId) {
            // Hands the new list to the adapter's differ. The saved scroll position is restored
            // as the commit callback, so it runs only after the diff has been applied.
            case 0: {
                DiscoveryDetailsChartsFragment this$0 = (DiscoveryDetailsChartsFragment) fragment;
                int i = DiscoveryDetailsChartsFragment.placeholder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DiscoveryChartDetailsAdapter discoveryChartDetailsAdapter = (DiscoveryChartDetailsAdapter) this$0.adapter.getValue();
                discoveryChartDetailsAdapter.submitList((List) obj, () -> this$0.scrollToSavedPosition());
                return;
            }
            // Stores the index in the field before scrolling, because scrollToSavedPosition reads
            // it from there. Posting null clears the saved position, so the scroll does nothing.
            case 1: {
                DiscoveryDetailsChartsFragment this$02 = (DiscoveryDetailsChartsFragment) fragment;
                int i2 = DiscoveryDetailsChartsFragment.placeholder;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.scrollPosition = (Integer) obj;
                this$02.scrollToSavedPosition();
                return;
            }
            // The title posted after a successful add is logged as an AddTrackToLibrary event on
            // the shared LibraryAnalyticsManager. A null title fails the not-null check before
            // logging.
            case 2: {
                DiscoveryDetailsChartsFragment this$03 = (DiscoveryDetailsChartsFragment) fragment;
                String title = (String) obj;
                int i3 = DiscoveryDetailsChartsFragment.placeholder;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                LibraryAnalyticsManager titleSharedModel = (LibraryAnalyticsManager) this$03.sharedModel.getValue();
                Intrinsics.checkNotNullExpressionValue(title, "title");
                titleSharedModel.logEvent(new library.events.AddTrackToLibrary(title));
                return;
            }
            default: {
                Fragment this$04 = fragment;
                int i4 = DiscoveryDetailsChartsFragment.placeholder;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Message2 message2 = (Message2) obj;
                // A null message shows nothing and leaves the screen as it is.
                if (message2 != null) {
                    // ERROR messages use the error snackbar style. INFO and any other type use the
                    // bottom info style.
                    InfoView.InfoType infoType = message2.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.BottomInfoType.instance;
                    InfoView infoView = InfoView.instance;
                    View view = this$04.getView();
                    // The container is looked up in the current view. When the view is gone it is
                    // null, and the check below throws instead of showing the message.
                    View container = view == null ? null : view.findViewById(R.id.containerCl);
                    Intrinsics.checkNotNullExpressionValue(container, "containerCl");
                    InfoView.show(infoView, container, message2.message, infoType, 0, 8);
                }
                return;
            }
        }
    }
}
