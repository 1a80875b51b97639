/*
 * One Observer class serves three streams of TracksFragment, picked by the int passed to the
 * constructor: 0 receives the track list, 1 a track title, and any other value a Message2. The
 * list branch ends the swipe refresh, shows or hides the empty placeholder, dismisses the loading
 * skeleton and submits the list to the adapter. The title branch logs an AddTrackToLibrary
 * analytics event, and the message branch ends the refresh and shows the message in an info bar.
 */
package app.tracks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.feed3.Message2;

import com.ethanhua.skeleton.SkeletonScreen;

import app.refresh.InfoView;

import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.library.client.tracks.TracksFragment;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import library.events.AddTrackToLibrary;
import library.events.LibraryAnalyticsManager;

public final class TracksFragmentObserver implements Observer {
    /**
     * Set once in the constructor and read on every change to pick the branch; 0 and 1 select the
     * list and title branches, and every other value selects the message branch.
     */
    public final int $r8$classId;
    public final TracksFragment fragment;

    public TracksFragmentObserver(TracksFragment tracksFragment, int i) {
        this.$r8$classId = i;
        this.fragment = tracksFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.$r8$classId;
        View view = null;
        // Starts as true so the empty placeholder shows unless a non-empty list arrives.
        boolean z = true;
        switch (i) {
            // onFinishFreshAndLoad() is called on the swipe container first. Without a view, the cast result is null
            // and this call throws.
            case 0:
                TracksFragment tracksFragment = this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(tracksFragment, "this$0");
                View view2 = tracksFragment.getView();
                ((SpringView) (view2 == null ? null : view2.findViewById(R.id.tracksSwipeContainer))).onFinishFreshAndLoad();
                View view3 = tracksFragment.getView();
                if (view3 != null) {
                    view = view3.findViewById(R.id.emptyGroup);
                }
                // Throws if the fragment has no view, since view then stays null.
                Intrinsics.checkNotNullExpressionValue(view, "emptyGroup");
                // Null and empty lists both count as empty; e.g. an empty list leaves z true and
                // the placeholder visible, while one track sets it to false and hides it.
                if (list != null && !list.isEmpty()) {
                    z = false;
                }
                ViewUtils.setVisible(view, z);
                SkeletonScreen skeleton = tracksFragment.skeletonScreen;
                // Clearing the field after hiding means the skeleton is hidden only once, and
                // later lists skip this step.
                if (skeleton != null) {
                    skeleton.hide();
                    tracksFragment.skeletonScreen = null;
                }
                // The list is submitted even when null or empty, so the adapter always reflects
                // the latest value.
                tracksFragment.getAdapter().submitList(list, null);
                return;
            case 1:
                TracksFragment tracksFragment2 = this.fragment;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(tracksFragment2, "this$0");
                LibraryAnalyticsManager value = (LibraryAnalyticsManager) tracksFragment2.musicService.getValue();
                // A null title throws here, before the event is logged.
                Intrinsics.checkNotNullExpressionValue(str, "title");
                value.logEvent(new AddTrackToLibrary(str));
                return;
            default:
                TracksFragment tracksFragment3 = this.fragment;
                Message2 message2 = (Message2) obj;
                Intrinsics.checkNotNullParameter(tracksFragment3, "this$0");
                View view4 = tracksFragment3.getView();
                ((SpringView) (view4 == null ? null : view4.findViewById(R.id.tracksSwipeContainer))).onFinishFreshAndLoad();
                // A null message still ends the refresh but shows nothing.
                if (message2 != null) {
                    InfoView instance = InfoView.instance;
                    View view5 = tracksFragment3.getView();
                    if (view5 != null) {
                        view = view5.findViewById(R.id.containerCl);
                    }
                    // Throws when the fragment has no view, because containerCl was not found.
                    Intrinsics.checkNotNullExpressionValue(view, "containerCl");
                    // ERROR messages use the error snack style, and every other message type uses
                    // the default info style.
                    InfoView.show(instance, view, message2.message, message2.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance, 0, 8);
                }
                return;
        }
    }
}
