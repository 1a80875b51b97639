/*
 * Updates FollowingFragment's screen from two view model streams, with mode choosing which stream
 * an instance handles. Mode 0 gets the list of followed users and mode 1 gets a message for the
 * user. Both paths first stop the refresh or load-more animation on the swipe container. They then
 * either switch between the list and the empty text or show the message through InfoView. The
 * fragment registers one instance of each mode in onViewCreated against its view lifecycle owner,
 * so onChanged expects the fragment view to exist.
 */
package app.artist.following;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;

import app.feed3.Message2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import app.refresh.InfoView;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

public final class FollowObserver implements Observer {
    /**
     * 0 selects the list handling; any other value, such as the 1 passed by FollowingFragment,
     * selects the message handling.
     */
    public final int mode;
    public final FollowingFragment fragment;

    public FollowObserver(FollowingFragment followingFragment, int i) {
        this.mode = i;
        this.fragment = followingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        View view = null;
        switch (i) {
            case 0: {
                FollowingFragment fragment = this.fragment;
                List list = (List) obj;
                int i2 = FollowingFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view2 = fragment.getView();
                SpringView springView = (SpringView) (view2 == null ? null : view2.findViewById(R.id.followingSwipeContainer));
                // Both branches call onFinishFreshAndLoad() on the swipe container before looking at the value. This
                // relies on the fragment view existing, which holds while the view lifecycle owner
                // used for observing is active.
                springView.onFinishFreshAndLoad();
                // A null emission throws here, so a null list never reaches the emptiness test or
                // the adapter.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // A non-empty list goes to the adapter, shows the list view and hides the empty
                // text. An empty list hides the list view and
                // shows the empty text.
                if (true ^ list.isEmpty()) {
                    ListAdapter adapter = fragment.followAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("followAdapter");
                        throw null;
                    }
                    // ListAdapter diffs the new list against the current one, for example
                    // replacing the seven placeholder rows submitted in onViewCreated; the null
                    // means no commit callback.
                    adapter.submitList(list, null);
                    view2 = fragment.getView();
                    if (view2 != null) {
                        ViewUtils.setVisible(view2.findViewById(R.id.followingListView), true);
                        view = view2.findViewById(R.id.followersEmptyText);
                    }
                    // If the fragment view is gone, view stays null and this check throws instead
                    // of skipping the toggle.
                    Intrinsics.checkNotNullExpressionValue(view, "followersEmptyText");
                    ViewUtils.setVisible(view, false);
                    return;
                }
                // An empty list leaves the adapter's previous contents in place and only hides the
                // list view.
                View view3 = fragment.getView();
                View viewFindViewById = view3 == null ? null : view3.findViewById(R.id.followingListView);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById, "followingListView");
                ViewUtils.setVisible(viewFindViewById, false);
                View view4 = fragment.getView();
                if (view4 != null) {
                    view = view4.findViewById(R.id.followersEmptyText);
                }
                Intrinsics.checkNotNullExpressionValue(view, "followersEmptyText");
                ViewUtils.setVisible(view, true);
                return;
            }
            default: {
                Fragment fragment2 = this.fragment;
                Message2 message2 = (Message2) obj;
                int i3 = FollowingFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                View view4 = fragment2.getView();
                SpringView springView2 = (SpringView) (view4 == null ? null : view4.findViewById(R.id.followingSwipeContainer));
                springView2.onFinishFreshAndLoad();
                // A null message is ignored, but the swipe animation has already been stopped
                // above.
                if (message2 != null) {
                    InfoView.InfoType type;
                    // ERROR messages use the snack-style type; every other message type uses the
                    // default info type.
                    if (message2.messageType == Message2.MessageType.ERROR) {
                        type = InfoView.DefaultSnackType.instance;
                    } else {
                        type = InfoView.DefaultInfoType.instance;
                    }
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message2.message, type, 0, 4);
                    return;
                }
                return;
            }
        }
    }
}
